/*
 * Turns an HTTP response for deleting a component into either an empty DeleteComponentResponse or
 * a thrown exception. The deserializer checks the status and, on non-success, hands off to
 * throwDeleteComponentError. That function parses the restJson1 error code, picks a matching
 * exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteComponentResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteComponentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteComponentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteComponentResponse {
        // This call never returns because throwDeleteComponentError has type Nothing, so control
        // reaches the builder only on success.
        if (!call.response.status.isSuccess()) {
            throwDeleteComponentError(context, call, payload)
        }

        // No fields are set, so a successful body is not read.
        return DeleteComponentResponse.Builder().apply {
            
        }.correctErrors().build()
    }
}

internal fun throwDeleteComponentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response with the payload bytes so the exception deserializers and
    // setAseErrorMetadata get a response that carries them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed becomes a generic exception with the parse failure
        // as its cause, and its metadata is set without error details.
        throw AmplifyUiBuilderException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes must match exactly. For example, "ResourceNotFoundException" builds that exception
    // from the payload, attaches metadata and throws it, while any other code falls through to the
    // generic exception below.
    when (errorDetails.code) { 
        "InternalServerException" -> {
            val deserializer = InternalServerExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidParameterException" -> {
            val deserializer = InvalidParameterExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
    throw AmplifyUiBuilderException(errorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}
