/*
 * Writes a ThemeValues as a JSON struct with an optional string "key" and an optional struct
 * "value". The value is written by serializeThemeValueDocument, whose children come back here, so
 * nested themes recurse. A null key or value is left out of the output.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValues
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.field

fun serializeThemeValuesDocument(serializer: Serializer, input: ThemeValues) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.key?.let { objSerializer.field(KEY_DESCRIPTOR, it) }
    // Hands the nested ThemeValue to serializeThemeValueDocument as the writer for this struct
    // field.
    input.value?.let { objSerializer.field(VALUE_DESCRIPTOR, it, ::serializeThemeValueDocument) }
    objSerializer.endStruct()
}
