package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.InvalidParameterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterExceptionDeserializer : HttpDeserialize<InvalidParameterException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidParameterException {
        val builder = InvalidParameterException.Builder()
        // With no body, the exception is still built, just with no message.
        call.response.body.readAll()?.let { deserializeInvalidParameterExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
