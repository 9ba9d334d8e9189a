/*
 * Turns a GetCodegenJob HTTP response into either a GetCodegenJobResponse or a thrown exception.
 * On a success status, the whole payload, when present, is decoded as the job. On any other
 * status, throwGetCodegenJobError reads restJson1 error details from the headers and body. It then
 * picks an exception deserializer by error code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.GetCodegenJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCodegenJobOperationDeserializer : HttpDeserializer.NonStreaming<GetCodegenJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCodegenJobResponse {
        // throwGetCodegenJobError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwGetCodegenJobError(context, call, payload)
        val builder = GetCodegenJobResponse.Builder()
        
        // With no payload the job stays unset, but a response object is still built and returned.
        if (payload != null) {
            builder.job = deserializeCodegenJobPayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetCodegenJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is put back into the response for the
    // exception deserializers and the metadata to read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AmplifyUiBuilderException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    
    // For example, code "ThrottlingException" selects ThrottlingExceptionDeserializer. A code with
    // no match becomes a generic AmplifyUiBuilderException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AmplifyUiBuilderException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
