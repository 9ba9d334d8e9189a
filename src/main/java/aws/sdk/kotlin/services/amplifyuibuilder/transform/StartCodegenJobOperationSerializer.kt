/*
 * Builds the POST request that starts a codegen job. The path is assembled from appId and
 * environmentName, each label-encoded, so appId "a1" and environmentName "dev" give
 * /app/a1/environment/dev/codegen-jobs. A clientToken query parameter is always added, and the
 * body is the serialized job to create, or an empty JSON object when none is given.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.StartCodegenJobRequest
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

class StartCodegenJobOperationSerializer : HttpSerialize<StartCodegenJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartCodegenJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = listOf("app", input.appId.toString().encodeLabel(), "environment", input.environmentName.toString().encodeLabel(), "codegen-jobs").joinToString(prefix = "/", separator = "/")
            parameters {
                // With no caller token, one is generated from the context's idempotency provider,
                // so every request carries a token.
                append("clientToken", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
            }
        }
        val inputBody = input.codegenJobToCreate
        val bodyContent = if (inputBody != null) {
            serializeStartCodegenJobDataPayload(inputBody)
        } else { null }
        // A missing job still yields the body "{}" rather than no body.
        builder.body = ByteArrayContent(bodyContent ?: "{}".encodeToByteArray())
        // Content-Type is set to JSON only for a non-empty body and only if not already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
