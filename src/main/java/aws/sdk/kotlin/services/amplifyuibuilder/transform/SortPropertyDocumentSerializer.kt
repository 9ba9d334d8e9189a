/*
 * Writes a SortProperty as a JSON object with "field" and "direction" keys, using the same names
 * that deserializeSortPropertyDocument reads.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.SortProperty
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSortPropertyDocument(serializer: Serializer, input: SortProperty) {
    val DIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("direction"))
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTION_DESCRIPTOR)
        field(FIELD_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as null. For example, field
        // "name" with a null direction produces only the "field" key.
        input.field?.let { field(FIELD_DESCRIPTOR, it) }
        // The enum is written by its value string, which is the form SortDirection.fromValue reads
        // back on the way in.
        input.direction?.let { field(DIRECTION_DESCRIPTOR, it.value) }
    }
}
