/*
 * Reads one JSON object from a deserializer positioned on it and returns a SortProperty built from
 * its "direction" and "field" keys. Unknown keys are skipped, and absent keys leave their builder
 * fields unset.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.SortDirection
import aws.sdk.kotlin.services.amplifyuibuilder.model.SortProperty
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSortPropertyDocument(deserializer: Deserializer): SortProperty {
    val builder = SortProperty.Builder()
    val DIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("direction"))
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTION_DESCRIPTOR)
        field(FIELD_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes through SortDirection.fromValue, so the builder holds the
                // enum type rather than the text.
                DIRECTION_DESCRIPTOR.index -> builder.direction = deserializeString().let { SortDirection.fromValue(it) }
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole object has been consumed, including any skipped keys.
    builder.correctErrors()
    return builder.build()
}
