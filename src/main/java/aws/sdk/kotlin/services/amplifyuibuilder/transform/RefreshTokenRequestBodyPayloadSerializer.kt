/*
 * Encodes a RefreshTokenRequestBody as JSON bytes for a request body. It runs the document
 * serializer on a fresh JsonSerializer and returns the output.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.RefreshTokenRequestBody
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeRefreshTokenRequestBodyPayload(input: RefreshTokenRequestBody): ByteArray {
    val serializer = JsonSerializer()
    serializeRefreshTokenRequestBodyDocument(serializer, input)
    return serializer.toByteArray()
}
