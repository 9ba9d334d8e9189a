package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteFormResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFormOperationDeserializer : HttpDeserialize<DeleteFormResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteFormResponse {
        // The error function returns Nothing, so only success statuses reach the builder.
        if (!call.response.status.isSuccess()) throwDeleteFormError(context, call)

        // No body fields are read, so the response is built empty.
        val builder = DeleteFormResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
