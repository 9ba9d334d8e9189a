/*
 * Encodes the token exchange request body as JSON for a caller that owns the serializer, writing
 * each string member only when it is set.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ExchangeCodeForTokenRequestBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a JSON object with code, redirectUri and clientId into the caller's serializer.
 */
internal fun serializeExchangeCodeForTokenRequestBodyDocument(serializer: Serializer, input: ExchangeCodeForTokenRequestBody) {
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val REDIRECTURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("redirectUri"))
    // The descriptor registers the keys alphabetically, but the output follows the write order
    // below: code, redirectUri, clientId.
    val objDescriptor = SdkObjectDescriptor.build {
        field(CLIENTID_DESCRIPTOR)
        field(CODE_DESCRIPTOR)
        field(REDIRECTURI_DESCRIPTOR)
    }

    serializer.serializeStruct(objDescriptor) {
        // A member left null drops its key, so an input with only code set gives {"code":"abc"},
        // and all three null gives {}.
        input.code?.let { field(CODE_DESCRIPTOR, it) }
        input.redirectUri?.let { field(REDIRECTURI_DESCRIPTOR, it) }
        input.clientId?.let { field(CLIENTID_DESCRIPTOR, it) }
    }
}
