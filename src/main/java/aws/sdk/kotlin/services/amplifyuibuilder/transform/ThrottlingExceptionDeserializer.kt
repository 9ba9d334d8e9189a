/*
 * Builds a ThrottlingException from an HTTP error response. It reads the whole body and, when
 * there is one, hands the bytes and the builder to deserializeThrottlingExceptionError before
 * finishing and building.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ThrottlingException
import aws.sdk.kotlin.services.amplifyuibuilder.serde.deserializeThrottlingExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ThrottlingExceptionDeserializer : HttpDeserialize<ThrottlingException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // With no body, the exception is still built, just with no message.
        call.response.body.readAll()?.let { deserializeThrottlingExceptionError(builder, it) }
        // correctErrors runs last, after any body has been read.
        builder.correctErrors()
        return builder.build()
    }
}
