/*
 * Turns the HTTP reply of the token-refresh call into a RefreshTokenResponse, or throws a service
 * error. deserialize checks the status first. Any non-success reply goes to
 * throwRefreshTokenError, which never returns, so the body is parsed as success data only for
 * success codes. An error body is read once, rewrapped with the bytes and dispatched on its
 * restJson1 error code; a success body is parsed field by field into the response builder.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.RefreshTokenResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class RefreshTokenOperationDeserializer : HttpDeserialize<RefreshTokenResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RefreshTokenResponse {
        // throwRefreshTokenError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwRefreshTokenError(context, call)
        val builder = RefreshTokenResponse.Builder()
        // When readAll yields null, no field is set and the builder is built as it stands.
        call.response.body.readAll()?.let { deserializeRefreshTokenOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwRefreshTokenError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumes the body stream, so the response and call are rewrapped around the bytes
    // already read; this lets the typed error deserializer read the same payload again from
    // wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = AmplifyUiBuilderException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    when {
        errorDetails.code == "InvalidParameterException" -> {
            val deserializer = InvalidParameterExceptionDeserializer()
            val serviceErr = deserializer.deserialize(context, wrappedCall)
            setAseErrorMetadata(serviceErr, wrappedResponse, errorDetails)
            throw serviceErr
        }
        else -> {
            val err = AmplifyUiBuilderException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }

    }
}

internal fun deserializeRefreshTokenOperationBody(builder: RefreshTokenResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCESSTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessToken"))
    val EXPIRESIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("expiresIn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTOKEN_DESCRIPTOR)
        field(EXPIRESIN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys are skipped, so {"accessToken":"a","extra":1,"expiresIn":3600} sets
        // accessToken to a and expiresIn to 3600; a null index means the object has ended.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCESSTOKEN_DESCRIPTOR.index -> builder.accessToken = deserializeString()
                EXPIRESIN_DESCRIPTOR.index -> builder.expiresIn = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
