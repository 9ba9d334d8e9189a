/*
 * Turns the HTTP reply to a component delete into a result or an exception. On a success status,
 * deserialize returns an empty DeleteComponentResponse. Otherwise throwDeleteComponentError reads
 * the body and decodes the restJson1 error code and message. It then maps known codes to their
 * exception deserializers and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.DeleteComponentResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteComponentOperationDeserializer : HttpDeserialize<DeleteComponentResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteComponentResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteComponentError(context, call)
        }

        val builder = DeleteComponentResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDeleteComponentError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once and wrapped back into the response. This lets the exception
    // deserializers below read the same bytes through wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'restJson1' error"
        // An unparseable error body yields a generic exception with the parse failure as cause.
        // Its metadata comes from the wrapped response and carries no error details.
        throw AmplifyUiBuilderException(message, ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AmplifyUiBuilderException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
