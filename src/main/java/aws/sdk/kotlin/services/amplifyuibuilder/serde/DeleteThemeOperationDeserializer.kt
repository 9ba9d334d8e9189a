/*
 * Maps the HTTP response of a theme deletion to an empty DeleteThemeResponse on success, or to a
 * thrown exception otherwise. throwDeleteThemeError parses the restJson1 error, chooses an
 * exception from the code, attaches metadata once and throws, so it never returns.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteThemeResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteThemeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteThemeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteThemeResponse {
        // Only a non-success status reaches the error path, and a success builds a response with
        // no fields.
        if (!call.response.status.isSuccess()) {
            throwDeleteThemeError(context, call, payload)
        }

        return DeleteThemeResponse.Builder().apply {
            
        }.correctErrors().build()
    }
}

internal fun throwDeleteThemeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AmplifyUiBuilderException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The when yields the exception instead of throwing in each branch. An unknown code such as
    // "ThrottlingException" gets a generic exception that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AmplifyUiBuilderException(errorDetails.message)
    }
    // This runs for every branch, so known and generic exceptions get the same response and error
    // details attached.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
