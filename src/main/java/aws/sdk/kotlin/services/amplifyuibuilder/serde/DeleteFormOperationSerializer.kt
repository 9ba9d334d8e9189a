/*
 * Builds the HTTP DELETE request that removes a form. It sets the method and a path made of fixed
 * words and three labels from the request, with no body, query or headers.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteFormRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteFormOperationSerializer : HttpSerializer.NonStreaming<DeleteFormRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFormRequest) : HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Fixed words are path-encoded and label values are label-encoded. For example, appId a,
        // environmentName dev and id f1 produce /app/a/environment/dev/forms/f1.
        builder.url.encodedSegments {
            add(PercentEncoding.Path.encode("app"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("environment"))
            add(PercentEncoding.SmithyLabel.encode(input.environmentName))
            add(PercentEncoding.Path.encode("forms"))
            add(PercentEncoding.SmithyLabel.encode(input.id))
        }

        return builder
    }
}
