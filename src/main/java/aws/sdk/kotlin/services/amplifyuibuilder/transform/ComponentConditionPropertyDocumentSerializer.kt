/*
 * Writes a ComponentConditionProperty as a JSON object through the smithy-kotlin Serializer. It
 * first builds one field descriptor per JSON key and registers them in an object descriptor. It
 * then writes each member that is set inside a single struct scope. The nested then and else
 * values are handed to serializeComponentPropertyDocument, which writes them as child objects.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentConditionProperty
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeComponentPropertyDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The strings given to JsonSerialName are the keys that appear on the wire, so renaming one
 * changes the output. The descriptors are rebuilt on every call.
 */
public fun serializeComponentConditionPropertyDocument(serializer: Serializer, input: ComponentConditionProperty) {
    val ComponentConditionPropertyElseDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("else"))
    val ComponentConditionPropertyFieldDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val ComponentConditionPropertyOperandDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operand"))
    val ComponentConditionPropertyOperandTypeDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operandType"))
    val ComponentConditionPropertyOperatorDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val ComponentConditionPropertyPropertyDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("property"))
    val ComponentConditionPropertyThenDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("then"))
    // Registration order here does not set key order in the output. Keys follow the order of the
    // field calls below, with property first and operandType last.
    val objDescriptor = SdkObjectDescriptor.build {
        field(ComponentConditionPropertyElseDesc)
        field(ComponentConditionPropertyFieldDesc)
        field(ComponentConditionPropertyOperandDesc)
        field(ComponentConditionPropertyOperandTypeDesc)
        field(ComponentConditionPropertyOperatorDesc)
        field(ComponentConditionPropertyPropertyDesc)
        field(ComponentConditionPropertyThenDesc)
    }

    // Only members that are set are written
    serializer.serializeStruct(objDescriptor) {
        input.property?.let { field(ComponentConditionPropertyPropertyDesc, it) }
        input.field?.let { field(ComponentConditionPropertyFieldDesc, it) }
        input.operator?.let { field(ComponentConditionPropertyOperatorDesc, it) }
        input.operand?.let { field(ComponentConditionPropertyOperandDesc, it) }
        // then and else are declared SerialKind.Struct and are written by the nested helper. For
        // example, an input with only property "x" and then set gives
        // {"property":"x","then":{...}}.
        input.then?.let { field(ComponentConditionPropertyThenDesc, it, ::serializeComponentPropertyDocument) }
        // else is backquoted because it is a Kotlin keyword.
        input.`else`?.let { field(ComponentConditionPropertyElseDesc, it, ::serializeComponentPropertyDocument) }
        input.operandType?.let { field(ComponentConditionPropertyOperandTypeDesc, it) }
    }
}
