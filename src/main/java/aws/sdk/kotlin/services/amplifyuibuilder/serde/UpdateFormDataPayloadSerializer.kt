/*
 * Encodes an UpdateFormData into a JSON byte array: it runs the document serializer over a new
 * JsonSerializer and returns its bytes.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateFormData
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateFormDataPayload(input: UpdateFormData): ByteArray {
    val serializer = JsonSerializer()
    serializeUpdateFormDataDocument(serializer, input)
    return serializer.toByteArray()
}
