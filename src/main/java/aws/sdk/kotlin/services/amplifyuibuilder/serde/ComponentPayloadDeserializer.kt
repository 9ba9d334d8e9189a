package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.Component
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * Parses an entire response body as one JSON Component object.
 */
internal fun deserializeComponentPayload(payload: ByteArray): Component {
    // The whole body is read as one JSON object for a Component, not one nested under an outer
    // key.
    val deserializer = JsonDeserializer(payload)
    return deserializeComponentDocument(deserializer)
}
