/*
 * Turns the token-exchange HTTP response into either an ExchangeCodeForTokenResponse or a thrown
 * exception. deserialize checks the status first and passes failures to
 * throwExchangeCodeForTokenError, which always throws. On success, the raw body bytes go to
 * deserializeExchangeCodeForTokenOperationBody, which fills a shared builder field by field before
 * it is corrected and built. The error path reads the body once and attaches those bytes to a
 * copied call, so that later deserializers can read the payload again.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.ExchangeCodeForTokenResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class ExchangeCodeForTokenOperationDeserializer : HttpDeserialize<ExchangeCodeForTokenResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ExchangeCodeForTokenResponse {
        // throwExchangeCodeForTokenError returns Nothing, so on a non-success status control never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwExchangeCodeForTokenError(context, call)
        val builder = ExchangeCodeForTokenResponse.Builder()
        // If readAll yields null, no field is set and the response is built from an empty builder.
        call.response.body.readAll()?.let { deserializeExchangeCodeForTokenOperationBody(builder, it) }
        // correctErrors runs before build so that the builder is adjusted before the response
        // object is made.
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwExchangeCodeForTokenError(context: ExecutionContext, call: HttpCall): Nothing {
    val body = call.response.body.readAll()
    // The body has already been consumed by readAll, so the typed deserializer and the metadata
    // calls use this copy, which carries the read bytes as its payload.
    val wrappedCall = call.copy(response = call.response.withPayload(body))
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        throw AmplifyUiBuilderException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }
    // Only the code "InvalidParameterException" maps to a typed exception; any other code,
    // including an unknown one, becomes a generic exception carrying the parsed message.
    when (errorDetails.code) {
        "InvalidParameterException" -> {
            val typedErrorDeserializer = InvalidParameterExceptionDeserializer()
            val typedError = typedErrorDeserializer.deserialize(context, wrappedCall)
            setAseErrorMetadata(typedError, wrappedCall.response, errorDetails)
            throw typedError
        }
        else -> {
            val exception = AmplifyUiBuilderException(errorDetails.message)
            setAseErrorMetadata(exception, wrappedCall.response, errorDetails)
            throw exception
        }
    }
}
internal fun deserializeExchangeCodeForTokenOperationBody(builder: ExchangeCodeForTokenResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    var accessTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessToken"))
    var expiresInDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("expiresIn"))
    var refreshTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("refreshToken"))

    // The descriptors get their indices from the order in which they are added here, and the when
    // block below matches on those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(accessTokenDescriptor)
        field(expiresInDescriptor)
        field(refreshTokenDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // For example, {"accessToken":"t","expiresIn":3600,"other":1} sets accessToken to "t"
            // and expiresIn to 3600, and the unknown "other" key falls to skipValue; null marks
            // the end of the object.
            when(findNextFieldIndex()) {
                accessTokenDescriptor.index -> builder.accessToken = deserializeString()
                expiresInDescriptor.index -> builder.expiresIn = deserializeInt()
                refreshTokenDescriptor.index -> builder.refreshToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
