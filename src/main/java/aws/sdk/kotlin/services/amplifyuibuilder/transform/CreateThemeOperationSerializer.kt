/*
 * Builds the HTTP POST request that creates a theme. The app id and environment name are
 * label-encoded into the path. A clientToken query parameter is added, and the theme data becomes
 * a JSON body.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CreateThemeRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateThemeOperationSerializer : HttpSerialize<CreateThemeRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateThemeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Example: appId "a1" and environmentName "dev" give "/app/a1/environment/dev/themes".
            // Each value passes through encodeLabel before the segments are joined with "/" behind
            // a leading "/".
            path = "${listOf("app", input.appId.toString().encodeLabel(), "environment", input.environmentName.toString().encodeLabel(), "themes").joinToString("/", prefix = "/")}"
            parameters {
                // The parameter is written in both branches. A token the caller supplies wins;
                // otherwise one comes from the context's idempotency token provider.
                if (input.clientToken != null) {
                    append("clientToken", input.clientToken)
                } else {
                    append("clientToken", context.idempotencyTokenProvider.generateToken())
                }

            }
        }

        val payload = input.themeToCreate?.let { serializeCreateThemeDataPayload(it) }
        // With no payload the body is HttpBody.Empty, and Content-Type is set only for a non-empty
        // body. setMissing keeps a Content-Type header already present.
        builder.body = payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        // A null themeToCreate still sends the two bytes "{}" with the JSON content type, not an
        // empty body.
        if (input.themeToCreate == null) {
            builder.body = ByteArrayContent("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
