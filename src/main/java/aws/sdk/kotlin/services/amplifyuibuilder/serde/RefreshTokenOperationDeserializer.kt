/*
 * Turns the HTTP response of a RefreshToken call into a RefreshTokenResponse, or throws. A
 * non-success status goes to throwRefreshTokenError, which parses the restJson1 error, chooses the
 * exception type from the error code and attaches service error metadata. On success the body, if
 * there is one, is parsed into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.RefreshTokenResponse
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeRefreshTokenOperationBody
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RefreshTokenOperationDeserializer : HttpDeserializer.NonStreaming<RefreshTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RefreshTokenResponse {
        val response = call.response

        // throwRefreshTokenError returns Nothing, so the body parsing below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwRefreshTokenError(context, call, payload)
        }

        val builder = RefreshTokenResponse.Builder()
        // With a null payload, the response is built from the builder's defaults alone.
        if (payload != null) deserializeRefreshTokenOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwRefreshTokenError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read, so it is reattached for the error deserializer and
    // metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message come from the response headers and the body bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a generic service exception is thrown, with the parse
        // failure as its cause and no error details in its metadata.
        throw AmplifyUiBuilderException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Only InvalidParameterException maps to a modeled type.
    val ex = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AmplifyUiBuilderException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
