package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateThemeResponse
import aws.sdk.kotlin.services.amplifyuibuilder.serde.deserializeThemePayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateThemeOperationDeserializer : HttpDeserialize<UpdateThemeResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateThemeResponse {
        val response = call.response
        // throwUpdateThemeError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwUpdateThemeError(context, call)

        val builder = UpdateThemeResponse.Builder()
        val payload = response.body.readAll()
        // With no body, entity stays unset. correctErrors and build still run.
        if (payload != null) {
            builder.entity = deserializeThemePayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
