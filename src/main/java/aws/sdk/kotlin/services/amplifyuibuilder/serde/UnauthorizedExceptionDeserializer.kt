package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.UnauthorizedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnauthorizedExceptionDeserializer : HttpDeserializer.NonStreaming<UnauthorizedException> {
    /**
     * Same shape as the throttling case: a null payload gives a default exception instead of an
     * error.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnauthorizedException {
        call.response
        val builder = UnauthorizedException.Builder()
        if (payload != null) {
            deserializeUnauthorizedExceptionError(builder, payload)
        }
        // Ensures required members are set before build(), whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
