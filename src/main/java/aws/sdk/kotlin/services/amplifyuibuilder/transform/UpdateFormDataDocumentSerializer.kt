/*
 * Writes an UpdateFormData value as one JSON object through a smithy-kotlin Serializer, putting in
 * only the members that are non-null. Field descriptors pairing each JSON key with its kind are
 * built on every call and gathered into an object descriptor. serializeStruct then writes each set
 * member. Nested structs and map values are handed to their own per-type document serializers.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateFormData
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeFieldConfigDocument
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeFormStyleDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A null member is left out entirely rather than written as JSON null, so an input with every
 * member null yields {}.
 */
internal fun serializeUpdateFormDataDocument(serializer: Serializer, input: UpdateFormData) {
    val CTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cta"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataType"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("fields"))
    val FORMACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("formActionType"))
    val LABELDECORATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("labelDecorator"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val SECTIONALELEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("sectionalElements"))
    val STYLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("style"))
    // OBJ_DESCRIPTOR only describes the struct's fields; the JSON keys are emitted as the block
    // below calls field or mapField.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CTA_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(FIELDS_DESCRIPTOR)
        field(FORMACTIONTYPE_DESCRIPTOR)
        field(LABELDECORATOR_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(SECTIONALELEMENTS_DESCRIPTOR)
        field(STYLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.dataType?.let { field(DATATYPE_DESCRIPTOR, it, ::serializeFormDataTypeConfigDocument) }
        // Enum members are written as their string value, not as a nested object.
        input.formActionType?.let { field(FORMACTIONTYPE_DESCRIPTOR, it.value) }
        // Only null skips the key; an empty map still produces "fields": {}.
        if (input.fields != null) {
            mapField(FIELDS_DESCRIPTOR) {
                // Each map key becomes a JSON key, and its FieldConfig value is written by
                // serializeFieldConfigDocument.
                input.fields.forEach { (key, value) -> entry(key, value.asSdkSerializable(::serializeFieldConfigDocument)) }
            }
        }
        input.style?.let { field(STYLE_DESCRIPTOR, it, ::serializeFormStyleDocument) }
        if (input.sectionalElements != null) {
            mapField(SECTIONALELEMENTS_DESCRIPTOR) {
                // Handled the same way as fields, with each value written by
                // serializeSectionalElementDocument.
                input.sectionalElements.forEach { (key, value) -> entry(key, value.asSdkSerializable(::serializeSectionalElementDocument)) }
            }
        }
        input.schemaVersion?.let { field(SCHEMAVERSION_DESCRIPTOR, it) }
        input.cta?.let { field(CTA_DESCRIPTOR, it, ::serializeFormCtaDocument) }
        // Written by its string value, like formActionType.
        input.labelDecorator?.let { field(LABELDECORATOR_DESCRIPTOR, it.value) }
    }
}
