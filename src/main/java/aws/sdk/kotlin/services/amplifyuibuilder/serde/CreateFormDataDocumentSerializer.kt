/*
 * Writes a CreateFormData value as one JSON object through a smithy Serializer. It first describes
 * the object's ten fields, then writes each field in a fixed order. Nested values go to their own
 * document serializers, and optional members are left out when they are null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.CreateFormData
import aws.sdk.kotlin.services.amplifyuibuilder.transform.serializeSectionalElementDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateFormDataDocument(serializer: Serializer, input: CreateFormData) {
    // Each descriptor pairs a serial kind with the JSON key that its value is written under.
    val CTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cta"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataType"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("fields"))
    val FORMACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("formActionType"))
    val LABELDECORATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("labelDecorator"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val SECTIONALELEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("sectionalElements"))
    val STYLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("style"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Fields are registered in alphabetical order here, but the written object follows the order
    // of the calls in the struct block below.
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
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The name, formActionType and schemaVersion fields are written without a null check.
        field(NAME_DESCRIPTOR, input.name)
        input.dataType?.let { field(DATATYPE_DESCRIPTOR, it, ::serializeFormDataTypeConfigDocument) }
        // The enum is written as its string value.
        field(FORMACTIONTYPE_DESCRIPTOR, input.formActionType.value)
        // This map is always written, so an empty map still produces an empty JSON object. Each
        // value is wrapped so that its own serializer runs as the entry is written.
        mapField(FIELDS_DESCRIPTOR) {
            input.fields.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeFieldConfigDocument)) }
        }
        input.style?.let { field(STYLE_DESCRIPTOR, it, ::serializeFormStyleDocument) }
        mapField(SECTIONALELEMENTS_DESCRIPTOR) {
            input.sectionalElements.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeSectionalElementDocument)) }
        }
        field(SCHEMAVERSION_DESCRIPTOR, input.schemaVersion)
        input.cta?.let { field(CTA_DESCRIPTOR, it, ::serializeFormCtaDocument) }
        // Unlike the two maps above, tags is left out entirely when it is null. A non-null empty
        // map still writes an empty object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        // The optional decorator is written by its string value.
        input.labelDecorator?.let { field(LABELDECORATOR_DESCRIPTOR, it.value) }
    }
}
