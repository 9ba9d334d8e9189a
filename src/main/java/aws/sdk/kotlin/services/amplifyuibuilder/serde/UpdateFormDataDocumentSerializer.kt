/*
 * Writes an UpdateFormData as one JSON object through the given Serializer. The field descriptors
 * pair each property with its key and kind, and the object descriptor registers them. The struct
 * block then writes only the properties that are not null. Nested structs and map values are
 * handed to other per-type document functions, and the enum properties are written through their
 * value.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateFormData
import aws.sdk.kotlin.services.amplifyuibuilder.transform.serializeSectionalElementDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateFormDataDocument(serializer: Serializer, input: UpdateFormData) {
    // These descriptors are local values, so they are built again on every call; each
    // JsonSerialName sets the key used for that property in the output.
    val CTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cta"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataType"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("fields"))
    val FORMACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("formActionType"))
    // labelDecorator is an enum model type but is written as a plain string
    val LABELDECORATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("labelDecorator"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val SECTIONALELEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("sectionalElements"))
    val STYLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("style"))
    // Every descriptor used in the struct block below is registered here.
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
        // A null property is skipped entirely, so the output has no key for it rather than an
        // explicit JSON null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.dataType?.let { field(DATATYPE_DESCRIPTOR, it, ::serializeFormDataTypeConfigDocument) }
        // Writes the enum's value property, not the enum object itself.
        input.formActionType?.let { field(FORMACTIONTYPE_DESCRIPTOR, it.value) }
        // A non-null but empty map still writes the "fields" key, with no entries under it; the
        // entries follow the map's iteration order.
        input.fields?.let {
            mapField(FIELDS_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Wrapping the value lets the map writer call serializeFieldConfigDocument
                    // when it emits that entry.
                    entry(key, value.asSdkSerializable(::serializeFieldConfigDocument))
                }
            }
        }
        input.style?.let { field(STYLE_DESCRIPTOR, it, ::serializeFormStyleDocument) }
        // Same pattern as fields: each sectional element is delegated to
        // serializeSectionalElementDocument under its own key.
        input.sectionalElements?.let {
            mapField(SECTIONALELEMENTS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value.asSdkSerializable(::serializeSectionalElementDocument))
                }
            }
        }
        input.schemaVersion?.let { field(SCHEMAVERSION_DESCRIPTOR, it) }
        input.cta?.let { field(CTA_DESCRIPTOR, it, ::serializeFormCtaDocument) }
        input.labelDecorator?.let { field(LABELDECORATOR_DESCRIPTOR, it.value) }
    }
}
