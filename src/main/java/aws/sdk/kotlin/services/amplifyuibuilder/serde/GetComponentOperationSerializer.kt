/*
 * Builds a GET request for one component with the path
 * app/{appId}/environment/{environmentName}/components/{id}. No body, query or headers are set.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.GetComponentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetComponentOperationSerializer : HttpSerializer.NonStreaming<GetComponentRequest> {
    override fun serialize(context: ExecutionContext, input: GetComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // Literal words are path-encoded and request values are label-encoded. Each one is
            // added as a single segment in path order.
            encodedSegments {
                add(PercentEncoding.Path.encode("app"))
                add(PercentEncoding.SmithyLabel.encode(input.appId))
                add(PercentEncoding.Path.encode("environment"))
                add(PercentEncoding.SmithyLabel.encode(input.environmentName))
                add(PercentEncoding.Path.encode("components"))
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        return builder
    }
}
