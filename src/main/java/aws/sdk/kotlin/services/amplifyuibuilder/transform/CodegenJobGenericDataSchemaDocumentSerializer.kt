/*
 * Encodes a generic data schema as a JSON object holding a data source type and three maps keyed
 * by name. Model and non-model values are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSchema
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a CodegenJobGenericDataSchema as one JSON object. All four members are required, so each
 * is always written; an enum has no members and is written as {}.
 */
internal fun serializeCodegenJobGenericDataSchemaDocument(serializer: Serializer, input: CodegenJobGenericDataSchema) {
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataSourceType"))
    val ENUMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("enums"))
    val MODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("models"))
    val NONMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("nonModels"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCETYPE_DESCRIPTOR)
        field(ENUMS_DESCRIPTOR)
        field(MODELS_DESCRIPTOR)
        field(NONMODELS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the enum's value string is written under dataSourceType.
        field(DATASOURCETYPE_DESCRIPTOR, input.dataSourceType.value)
        // The maps are non-null members, so an empty map is still written as {} under its key.
        mapField(ENUMS_DESCRIPTOR) {
            for ((key, value) in input.enums) {
                // The lambda opens a struct with an empty descriptor and writes nothing, so a map
                // {"Color": x} becomes {"Color": {}} whatever x holds.
                entry(key, asSdkSerializable(value) { serializeStruct(SdkObjectDescriptor.build { }) { } })
            }
        }
        mapField(MODELS_DESCRIPTOR) {
            for ((key, value) in input.models) {
                // asSdkSerializable pairs each value with
                // serializeCodegenGenericDataModelDocument, so it is written as a nested object
                // under its map key.
                entry(key, asSdkSerializable(value, ::serializeCodegenGenericDataModelDocument))
            }
        }
        mapField(NONMODELS_DESCRIPTOR) {
            for ((key, value) in input.nonModels) {
                entry(key, asSdkSerializable(value, ::serializeCodegenGenericDataNonModelDocument))
            }
        }
    }
}
