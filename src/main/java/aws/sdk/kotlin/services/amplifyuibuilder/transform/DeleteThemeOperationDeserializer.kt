/*
 * Turns the HTTP response of a delete-theme call into a DeleteThemeResponse or a thrown exception.
 * A success status builds an empty response without reading the body. Any other status goes to
 * throwDeleteThemeError, which buffers the body, reads the restJson1 error code and throws the
 * matching typed exception.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteThemeResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteThemeOperationDeserializer : HttpDeserialize<DeleteThemeResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteThemeResponse {
        // Because throwDeleteThemeError returns Nothing, the builder below runs only for a success
        // status.
        if (!call.response.status.isSuccess()) throwDeleteThemeError(context, call)

        val builder = DeleteThemeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDeleteThemeError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body can be read only once, so the bytes are buffered and rewrapped in payloadCall for
    // the error deserializers.
    val payload = call.response.body.readAll()
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a parsable restJson1 error still yields an exception with response
        // metadata and null error details.
        val baseErrorMessage = "Failed to parse response as 'restJson1' error"
        throw AmplifyUiBuilderException(baseErrorMessage, ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }
    }
    // Only the three listed codes map to their own exception types; every other code falls back to
    // the generic exception with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, payloadCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall)
        else -> AmplifyUiBuilderException(errorDetails.message)
    }
    // Setting metadata here covers every branch, including the generic fallback.
    setAseErrorMetadata(ex, payloadCall.response, errorDetails)
    throw ex
}
