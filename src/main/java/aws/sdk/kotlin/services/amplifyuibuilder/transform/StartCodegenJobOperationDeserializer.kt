/*
 * Turns the HTTP response of a start-codegen-job call into a StartCodegenJobResponse, or throws.
 * When the status is not a success, the deserializer hands control to throwStartCodegenJobError,
 * which returns Nothing, so the success path never runs for such responses. That function buffers
 * the body once, reads the restJson1 error code and message from headers and payload, and picks a
 * typed exception by code. Response metadata is attached before anything is thrown.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.StartCodegenJobResponse
import aws.sdk.kotlin.services.amplifyuibuilder.serde.deserializeCodegenJobPayload
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartCodegenJobOperationDeserializer : HttpDeserialize<StartCodegenJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StartCodegenJobResponse {
        // throwStartCodegenJobError always throws, so the lines below only see successful
        // responses.
        if (!call.response.status.isSuccess()) throwStartCodegenJobError(context, call)
        val builder = StartCodegenJobResponse.Builder()
        // The whole body is the job. With no body, entity stays unset.
        call.response.body.readAll()?.let { builder.entity = deserializeCodegenJobPayload(it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwStartCodegenJobError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    // The body has been consumed above, so the error deserializers get a call carrying the buffered payload
    val wrappedCall = call.copy(response = response)
    // If the error body cannot be parsed as restJson1, a generic exception wraps the cause and
    // gets metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AmplifyUiBuilderException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }

    // Only three codes map to typed exceptions; any other or missing code, such as
    // "ValidationException", falls to the generic exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AmplifyUiBuilderException(errorDetails.message)
    }

    // Response and parsed error details are attached to whichever exception was chosen, typed or
    // generic.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
