/*
 * Produces the token exchange request body as JSON bytes, creating a new JsonSerializer on each
 * call so no serializer state is shared between requests.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ExchangeCodeForTokenRequestBody
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeExchangeCodeForTokenRequestBodyPayload(input: ExchangeCodeForTokenRequestBody): ByteArray {
    val serializer = JsonSerializer()
    serializeExchangeCodeForTokenRequestBodyDocument(serializer, input)
    return serializer.toByteArray()
}
