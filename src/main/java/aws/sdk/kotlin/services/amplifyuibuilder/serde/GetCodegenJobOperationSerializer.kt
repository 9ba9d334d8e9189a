/*
 * Builds a GET request for one codegen job with the path
 * app/{appId}/environment/{environmentName}/codegen-jobs/{id}. All three identifiers come from the
 * request object. The serializer sets no body, query parameters or headers.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.GetCodegenJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetCodegenJobOperationSerializer : HttpSerializer.NonStreaming<GetCodegenJobRequest> {
    override fun serialize(context: ExecutionContext, input: GetCodegenJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // All three checks run before any segment is added, so a null value throws
            // IllegalArgumentException before any part of the path is built.
            require(input.appId != null) { "appId is bound to the URI and must not be null" }
            require(input.environmentName != null) { "environmentName is bound to the URI and must not be null" }
            require(input.id != null) { "id is bound to the URI and must not be null" }
            // Fixed words use path encoding and request values use label encoding. Each value is
            // added as one pre-encoded segment in the order shown.
            encodedSegments {
                add(PercentEncoding.Path.encode("app"))
                add(PercentEncoding.SmithyLabel.encode(input.appId))
                add(PercentEncoding.Path.encode("environment"))
                add(PercentEncoding.SmithyLabel.encode(input.environmentName))
                add(PercentEncoding.Path.encode("codegen-jobs"))
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        return builder
    }
}
