/*
 * Builds the POST request for a token exchange, with the provider as the single path label after
 * "/tokens" and the optional request object as the JSON body.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ExchangeCodeForTokenRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ExchangeCodeForTokenOperationSerializer : HttpSerialize<ExchangeCodeForTokenRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ExchangeCodeForTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // For example, provider "p" gives the path "/tokens/p".
            path = listOf("tokens", input.provider.toString().encodeLabel()).joinToString(separator = "/", prefix = "/")
        }
        // A present request is serialized to bytes and becomes the body; the JSON Content-Type is
        // added below only when that body is not empty.
        input.request?.let { builder.body = ByteArrayContent(serializeExchangeCodeForTokenRequestBodyPayload(it)) }
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        // With no request, the body is still sent as the empty JSON object "{}" with a JSON
        // Content-Type, rather than being left empty.
        if (input.request == null) {
            builder.body = ByteArrayContent("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
