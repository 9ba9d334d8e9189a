package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteThemeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteThemeOperationDeserializer : HttpDeserialize<DeleteThemeResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteThemeResponse {
        // The error function returns Nothing, so only success statuses reach the builder.
        if (!call.response.status.isSuccess()) throwDeleteThemeError(context, call)

        // No body fields are read, so the response is built empty.
        val builder = DeleteThemeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
