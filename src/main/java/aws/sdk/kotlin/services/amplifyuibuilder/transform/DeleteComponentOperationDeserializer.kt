package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteComponentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteComponentOperationDeserializer : HttpDeserialize<DeleteComponentResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteComponentResponse {
        // Non-success responses never reach the builder, because throwDeleteComponentError returns
        // Nothing.
        if (!call.response.status.isSuccess()) {
            throwDeleteComponentError(context, call)
        }

        // A successful response body is not read; the result holds nothing from the call.
        val builder = DeleteComponentResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
