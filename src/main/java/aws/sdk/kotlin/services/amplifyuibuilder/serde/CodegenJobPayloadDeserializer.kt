package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJob
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeCodegenJobDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * Parses an entire response body as one JSON CodegenJob object.
 */
internal fun deserializeCodegenJobPayload(payload: ByteArray): CodegenJob {
    // The whole body is read as one JSON object for a CodegenJob, not one nested under an outer
    // key.
    val deserializer = JsonDeserializer(payload)
    return deserializeCodegenJobDocument(deserializer)
}
