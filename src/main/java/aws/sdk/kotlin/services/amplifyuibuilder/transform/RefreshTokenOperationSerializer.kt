/*
 * Builds the POST request for the token-refresh call. The provider forms the middle segment of the
 * path, and the optional request body is sent as a JSON payload.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.RefreshTokenRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RefreshTokenOperationSerializer : HttpSerialize<RefreshTokenRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RefreshTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // With provider value x the path is /tokens/x/refresh; the value is passed through
            // encodeLabel before the segments are joined.
            path = listOf("tokens", input.provider.toString().encodeLabel(), "refresh").joinToString(separator = "/", prefix = "/")
        }
        if (input.refreshTokenBody != null) {
            val payload = serializeRefreshTokenRequestBodyPayload(input.refreshTokenBody)
            builder.body = ByteArrayContent(payload)
        }
        // setMissing keeps any Content-Type that is already present rather than overwriting it.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        // When there is no request body, an empty JSON object {} is sent with a JSON content type,
        // so this case still carries a JSON body.
        if (input.refreshTokenBody == null) {
            val payload = """{}""".encodeToByteArray()
            builder.body = ByteArrayContent(payload)
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
