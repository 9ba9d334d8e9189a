package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.RefreshTokenResponse
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeRefreshTokenOperationBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RefreshTokenOperationDeserializer : HttpDeserializer.NonStreaming<RefreshTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RefreshTokenResponse {
        val response = call.response

        // A non-success status is routed to the error path before any body parsing.
        if (!response.status.isSuccess()) {
            throwRefreshTokenError(context, call, payload)
        }

        val builder = RefreshTokenResponse.Builder()
        // A missing body skips parsing, but the builder is still corrected and built.
        if (payload != null) deserializeRefreshTokenOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
