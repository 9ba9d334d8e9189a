/*
 * Writes a CodegenGenericDataNonModel as a JSON object with one "fields" key, which is omitted
 * when fields is null. Each map value goes through serializeCodegenGenericDataFieldDocument, so
 * every field is written as a nested object under its key.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataNonModel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCodegenGenericDataNonModelDocument(serializer: Serializer, input: CodegenGenericDataNonModel) {
    // "fields" matches the name read by deserializeCodegenGenericDataNonModelDocument, so the map
    // survives a round trip.
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("fields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.fields != null) {
            mapField(FIELDS_DESCRIPTOR) {
                // Entries are written in the map's iteration order.
                for ((key, value) in input.fields) {
                    entry(key, asSdkSerializable(value, ::serializeCodegenGenericDataFieldDocument))
                }
            }
        }
    }
}
