/*
 * Writes a ThemeValue as a JSON struct with an optional string "value" and an optional "children"
 * list of ThemeValues. Each child goes through serializeThemeValuesDocument, which writes its own
 * "value" back through this function, so the two recurse to any nesting depth. Null fields are
 * left out rather than written as null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

fun serializeThemeValueDocument(serializer: Serializer, input: ThemeValue) {
    val CHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("children"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHILDREN_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Fields are written in call order, so "value" comes before "children" even though the
    // descriptor lists children first.
    input.value?.let { objSerializer.field(VALUE_DESCRIPTOR, it) }
    input.children?.let { it ->
        objSerializer.listField(CHILDREN_DESCRIPTOR) {
            for (s0 in it) {
                // Wraps each child so the list writer can call serializeThemeValuesDocument on it
                // as a nested struct.
                serializeSdkSerializable(asSdkSerializable(s0, ::serializeThemeValuesDocument))
            }
        }
    }
    objSerializer.endStruct()
}
