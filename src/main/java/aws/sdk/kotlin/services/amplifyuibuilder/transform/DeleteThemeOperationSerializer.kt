/*
 * Builds the HTTP DELETE request that removes one theme, placing the app, environment and theme
 * IDs into the URL path; no body is sent.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteThemeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteThemeOperationSerializer : HttpSerialize<DeleteThemeRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteThemeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Each ID goes through encodeLabel before the parts are joined; for example, appId
            // "a", environmentName "b" and id "c" give the path "/app/a/environment/b/themes/c".
            path = listOf("app", input.appId.toString().encodeLabel(), "environment", input.environmentName.toString().encodeLabel(), "themes", input.id.toString().encodeLabel()).joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
