/*
 * Writes a CodegenGenericDataModel as a JSON object through the smithy Serializer. Descriptors
 * built on each call tie each property to its JSON key. Properties that are null are left out of
 * the output. Each value in the fields map is written by serializeCodegenGenericDataFieldDocument.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataModel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCodegenGenericDataModelDocument(serializer: Serializer, input: CodegenGenericDataModel) {
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("fields"))
    val ISJOINTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isJoinTable"))
    val PRIMARYKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("primaryKeys"))
    // The object descriptor registers all three field descriptors, and the same instances are then
    // passed to mapField, field and listField below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
        field(ISJOINTABLE_DESCRIPTOR)
        field(PRIMARYKEYS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.fields != null) {
            mapField(FIELDS_DESCRIPTOR) {
                for ((key, value) in input.fields) {
                    // Each map value is wrapped so that the field serializer writes it as a nested
                    // object under its key.
                    entry(key, asSdkSerializable(value, ::serializeCodegenGenericDataFieldDocument))
                }
            }
        }
        if (input.isJoinTable != null) {
            field(ISJOINTABLE_DESCRIPTOR, input.isJoinTable)
        }
        if (input.primaryKeys != null) {
            listField(PRIMARYKEYS_DESCRIPTOR) {
                // Primary keys are written in list order as plain JSON strings.
                for (el0 in input.primaryKeys) {
                    serializeString(el0)
                }
            }
        }
    }
}
