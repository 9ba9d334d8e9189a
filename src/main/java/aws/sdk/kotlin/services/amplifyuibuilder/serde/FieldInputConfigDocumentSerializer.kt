/*
 * Encodes a form field's input settings as a flat JSON object with sixteen possible keys. Two of
 * them are nested objects, written by serializeValueMappingsDocument and
 * serializeFileUploaderFieldConfigDocument from the transform package. Descriptors are built fresh
 * on each call and registered into one object descriptor. Only the non-null members are then
 * emitted, inside a single serializeStruct block.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FieldInputConfig
import aws.sdk.kotlin.services.amplifyuibuilder.transform.serializeFileUploaderFieldConfigDocument
import aws.sdk.kotlin.services.amplifyuibuilder.transform.serializeValueMappingsDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a FieldInputConfig as one JSON object, under the keys that
 * deserializeFieldInputConfigDocument reads. A null member is left out rather than written as null.
 */
internal fun serializeFieldInputConfigDocument(serializer: Serializer, input: FieldInputConfig) {
    // Each descriptor pairs a JSON key with the kind of value written under it. The key string is
    // exactly what appears in the output, so renaming one changes the wire format.
    val DEFAULTCHECKED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("defaultChecked"))
    val DEFAULTCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultCountryCode"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val DESCRIPTIVETEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("descriptiveText"))
    val FILEUPLOADERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fileUploaderConfig"))
    val ISARRAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isArray"))
    // maxValue, minValue and step use SerialKind.Float, which marks them as numeric keys. The
    // other members use the Boolean and String kinds.
    val MAXVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("maxValue"))
    val MINVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("minValue"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PLACEHOLDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("placeholder"))
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("required"))
    val STEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("step"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val VALUEMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("valueMappings"))
    // The keys are registered here in alphabetical order, but they appear in the output in the
    // order of the field calls below, not in the order of this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTCHECKED_DESCRIPTOR)
        field(DEFAULTCOUNTRYCODE_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(DESCRIPTIVETEXT_DESCRIPTOR)
        field(FILEUPLOADERCONFIG_DESCRIPTOR)
        field(ISARRAY_DESCRIPTOR)
        field(MAXVALUE_DESCRIPTOR)
        field(MINVALUE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLACEHOLDER_DESCRIPTOR)
        field(READONLY_DESCRIPTOR)
        field(REQUIRED_DESCRIPTOR)
        field(STEP_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
        field(VALUEMAPPINGS_DESCRIPTOR)
    }
    // Writes happen in this fixed order. For example, an input with only name and required set
    // yields the key required first and then name.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
        input.required?.let { field(REQUIRED_DESCRIPTOR, it) }
        input.readOnly?.let { field(READONLY_DESCRIPTOR, it) }
        input.placeholder?.let { field(PLACEHOLDER_DESCRIPTOR, it) }
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it) }
        input.descriptiveText?.let { field(DESCRIPTIVETEXT_DESCRIPTOR, it) }
        input.defaultChecked?.let { field(DEFAULTCHECKED_DESCRIPTOR, it) }
        input.defaultCountryCode?.let { field(DEFAULTCOUNTRYCODE_DESCRIPTOR, it) }
        // valueMappings is a nested object, so it is passed with a function reference that opens
        // its own struct inside this one instead of being written as a plain value.
        input.valueMappings?.let { field(VALUEMAPPINGS_DESCRIPTOR, it, ::serializeValueMappingsDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.minValue?.let { field(MINVALUE_DESCRIPTOR, it) }
        input.maxValue?.let { field(MAXVALUE_DESCRIPTOR, it) }
        input.step?.let { field(STEP_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
        input.isArray?.let { field(ISARRAY_DESCRIPTOR, it) }
        // fileUploaderConfig is written last. Like valueMappings, it is delegated to a serializer
        // in the transform package, which receives the same serializer, so its keys end up nested
        // under fileUploaderConfig.
        input.fileUploaderConfig?.let { field(FILEUPLOADERCONFIG_DESCRIPTOR, it, ::serializeFileUploaderFieldConfigDocument) }
    }
}
