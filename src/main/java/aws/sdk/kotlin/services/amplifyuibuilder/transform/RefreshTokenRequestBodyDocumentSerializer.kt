/*
 * Writes a RefreshTokenRequestBody as a structure with the keys clientId and token, leaving out
 * each property that is null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.RefreshTokenRequestBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRefreshTokenRequestBodyDocument(serializer: Serializer, input: RefreshTokenRequestBody) {
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CLIENTID_DESCRIPTOR)
        field(TOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(objDescriptor) {
        // Fields are written in the order token, then clientId. With token t and clientId null the
        // JSON form is {"token":"t"}, and with both null it is {}.
        input.token?.let { field(TOKEN_DESCRIPTOR, it) }
        input.clientId?.let { field(CLIENTID_DESCRIPTOR, it) }
    }
}
