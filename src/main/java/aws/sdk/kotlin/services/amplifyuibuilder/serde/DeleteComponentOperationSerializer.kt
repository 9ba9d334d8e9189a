/*
 * Builds the HTTP DELETE request that removes a component. The path is assembled from fixed words
 * and three request labels, and no body, query or headers are added.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteComponentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteComponentOperationSerializer : HttpSerializer.NonStreaming<DeleteComponentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteComponentRequest) : HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Literal segments use path encoding and labels use label encoding. For example, appId a,
        // environmentName dev and id c1 give /app/a/environment/dev/components/c1.
        builder.url.encodedSegments {
            add(PercentEncoding.Path.encode("app"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("environment"))
            add(PercentEncoding.SmithyLabel.encode(input.environmentName))
            add(PercentEncoding.Path.encode("components"))
            add(PercentEncoding.SmithyLabel.encode(input.id))
        }

        return builder
    }
}
