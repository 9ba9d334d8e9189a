package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteThemeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteThemeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteThemeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteThemeResponse {
        // throwDeleteThemeError returns Nothing, so only successful responses reach the empty
        // builder below, and their body is ignored.
        if (!call.response.status.isSuccess()) {
            throwDeleteThemeError(context, call, payload)
        }

        return DeleteThemeResponse.Builder().apply {
            
        }.correctErrors().build()
    }
}
