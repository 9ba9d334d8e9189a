/*
 * Turns a FieldConfig into a JSON object whose only possible key is inputType. The nested value is
 * handed to serializeFieldInputConfigDocument, so both objects are written into the same
 * serializer in one pass.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FieldConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a FieldConfig as a JSON object; a null inputType is left out, giving {}. */
internal fun serializeFieldConfigDocument(serializer: Serializer, input: FieldConfig) {
    // SerialKind.Struct marks this key as holding a nested object rather than a scalar.
    val INPUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference opens the nested object under inputType and writes its keys
        // there.
        input.inputType?.let { field(INPUTTYPE_DESCRIPTOR, it, ::serializeFieldInputConfigDocument) }
    }
}
