/*
 * Turns a GetComponent HTTP response into a GetComponentResponse or throws a service exception. A
 * success status decodes the payload, if there is one, as the component. Any other status goes to
 * throwGetComponentError. That function parses restJson1 error details, maps the error code to one
 * of three exception deserializers or a generic exception, and attaches metadata before throwing.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.GetComponentResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetComponentOperationDeserializer : HttpDeserializer.NonStreaming<GetComponentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetComponentResponse {
        // Because the error helper never returns, building the response happens only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwGetComponentError(context, call, payload)
        val builder = GetComponentResponse.Builder()
        
        // A missing payload leaves component unset and does not cause an error.
        if (payload != null) {
            builder.component = deserializeComponentPayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetComponentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the buffered payload back into the response lets the chosen exception deserializer
    // read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AmplifyUiBuilderException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    
    // Only InternalServerException, InvalidParameterException and ResourceNotFoundException have
    // their own deserializers here. Every other code, including ThrottlingException, falls back to
    // the generic exception.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AmplifyUiBuilderException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
