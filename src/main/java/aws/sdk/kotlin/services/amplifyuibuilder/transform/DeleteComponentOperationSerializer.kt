/*
 * Builds the HTTP DELETE request for one component. The request carries only a path, with no query
 * parameters, headers or body.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteComponentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteComponentOperationSerializer : HttpSerialize<DeleteComponentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Example: appId "a1", environmentName "dev" and id "c9" give
            // "/app/a1/environment/dev/components/c9". Each value is label-encoded first.
            path = "${listOf("app", input.appId.toString().encodeLabel(), "environment", input.environmentName.toString().encodeLabel(), "components", input.id.toString().encodeLabel()).joinToString("/", prefix = "/")}"
        }

        return builder
    }
}
