package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ExchangeCodeForTokenResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ExchangeCodeForTokenOperationDeserializer : HttpDeserialize<ExchangeCodeForTokenResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ExchangeCodeForTokenResponse {
        // Non-success statuses never reach the builder, since the error helper always throws.
        if (!call.response.status.isSuccess()) throwExchangeCodeForTokenError(context, call)
        val builder = ExchangeCodeForTokenResponse.Builder()
        // A null body skips parsing and leaves every field unset.
        call.response.body.readAll()?.let { deserializeExchangeCodeForTokenOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
