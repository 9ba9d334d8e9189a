/*
 * Reads one JSON object from a Deserializer and turns it into a FieldInputConfig. Each JSON key is
 * described by a field descriptor, and those descriptors are gathered into an object descriptor.
 * The loop asks for the next known field, stores its decoded value on a builder, and skips keys it
 * does not know. The two nested objects are handed to their own document deserializers on the same
 * deserializer. The builder is finished only after the whole object has been read.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FieldInputConfig
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeFileUploaderFieldConfigDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Any key missing from the input leaves its builder property untouched. If a key appears twice,
 * the later value overwrites the earlier one, because every match is a plain assignment.
 */
internal fun deserializeFieldInputConfigDocument(deserializer: Deserializer): FieldInputConfig {
    val builder = FieldInputConfig.Builder()
    // Each descriptor pairs the JSON key that is matched with the serial kind that the loop's
    // decode call has to agree with. For example, maxValue, minValue and step are Float fields and
    // are read with deserializeFloat.
    val DEFAULTCHECKED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("defaultChecked"))
    val DEFAULTCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultCountryCode"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val DESCRIPTIVETEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("descriptiveText"))
    val FILEUPLOADERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fileUploaderConfig"))
    val ISARRAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isArray"))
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

    // The loop matches fields by comparing findNextFieldIndex against each descriptor's index. A
    // descriptor that is not registered here would never be found, and its key would fall through
    // to skipValue.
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

    // For input such as {"name":"a","extra":1}, the first pass sets builder.name, the second
    // reaches the else branch and skips extra's value, and the third gets null and leaves the
    // loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DEFAULTCHECKED_DESCRIPTOR.index -> builder.defaultChecked = deserializeBoolean()
                DEFAULTCOUNTRYCODE_DESCRIPTOR.index -> builder.defaultCountryCode = deserializeString()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                DESCRIPTIVETEXT_DESCRIPTOR.index -> builder.descriptiveText = deserializeString()
                // The nested struct is read by passing the same deserializer on, so its whole
                // object is consumed before the loop asks for the next field.
                FILEUPLOADERCONFIG_DESCRIPTOR.index -> builder.fileUploaderConfig = deserializeFileUploaderFieldConfigDocument(deserializer)
                ISARRAY_DESCRIPTOR.index -> builder.isArray = deserializeBoolean()
                MAXVALUE_DESCRIPTOR.index -> builder.maxValue = deserializeFloat()
                MINVALUE_DESCRIPTOR.index -> builder.minValue = deserializeFloat()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PLACEHOLDER_DESCRIPTOR.index -> builder.placeholder = deserializeString()
                READONLY_DESCRIPTOR.index -> builder.readOnly = deserializeBoolean()
                REQUIRED_DESCRIPTOR.index -> builder.required = deserializeBoolean()
                STEP_DESCRIPTOR.index -> builder.step = deserializeFloat()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                VALUEMAPPINGS_DESCRIPTOR.index -> builder.valueMappings = deserializeValueMappingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop so it sees every field that was read, and build is called only
    // after it.
    builder.correctErrors()
    return builder.build()
}
