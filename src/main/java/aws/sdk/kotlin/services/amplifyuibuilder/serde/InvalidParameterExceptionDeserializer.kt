/*
 * Turns an error response into an InvalidParameterException, parsing the body with
 * deserializeInvalidParameterExceptionError only when bytes are present.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.InvalidParameterException
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeInvalidParameterExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterException {
        val builder = InvalidParameterException.Builder()
        // A null payload skips parsing, so the exception is built from an empty builder after
        // correctErrors.
        if (payload != null) {
            deserializeInvalidParameterExceptionError(builder, payload)
        }
        // correctErrors always runs before build, whether or not the body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
