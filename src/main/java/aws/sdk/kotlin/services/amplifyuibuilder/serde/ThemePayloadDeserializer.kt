/*
 * Entry point for a raw response body: wraps the bytes in a JSON deserializer and decodes one
 * Theme object from them.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.Theme
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeThemePayload(payload: ByteArray): Theme {
    val deserializer = JsonDeserializer(payload)
    return deserializeThemeDocument(deserializer)
}
