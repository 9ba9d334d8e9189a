/*
 * Builds the GET request for listing themes of an app environment from a ListThemesRequest. The
 * app id and environment name become encoded path segments, and the paging values become optional
 * query parameters.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ListThemesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListThemesOperationSerializer : HttpSerialize<ListThemesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListThemesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each label is encoded so characters such as a slash cannot split or change the path.
            path = "/app/${input.appId.toString().encodeLabel()}/environment/${input.environmentName.toString().encodeLabel()}/themes"
            parameters {
                // Zero is treated as unset, so maxResults=0 sends no parameter while 25 sends
                // maxResults=25.
                if (input.maxResults != 0) {
                    append("maxResults", input.maxResults.toString())
                }
                // A null token sends no nextToken parameter, which asks for the first page.
                input.nextToken?.let {
                    append("nextToken", it)
                }
            }
        }
        return builder
    }
}
