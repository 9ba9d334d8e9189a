/*
 * Builds the DELETE request that names one form by app id, environment name and form id in its
 * path.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteFormRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFormOperationSerializer : HttpSerialize<DeleteFormRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteFormRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Each value is label-encoded and then joined with a leading "/"; for example appId
            // "a", environmentName "dev" and id "f1" give "/app/a/environment/dev/forms/f1".
            path = listOf(
                "app",
                
                "${input.appId.toString().encodeLabel()}",
                "environment",
                
                "${input.environmentName.toString().encodeLabel()}",
                "forms",
                
                "${input.id.toString().encodeLabel()}",
            ).joinToString(separator = "/", prefix = "/")
        }

        
        // No headers or body are set, so the request carries only its method and path.
        return builder
    }
}
