/*
 * Reads one JSON object into a ComponentConditionProperty, matching each key to one of seven field
 * descriptors and storing the value on a Builder. Five keys hold strings, while else and then hold
 * nested objects that deserializeComponentPropertyDocument parses from the same deserializer. Keys
 * absent from the input leave their Builder member null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentConditionProperty
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComponentConditionPropertyDocument(deserializer: Deserializer): ComponentConditionProperty {
    val builder = ComponentConditionProperty.Builder()
    val ELSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("else"))
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val OPERAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operand"))
    val OPERANDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operandType"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("property"))
    val THEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("then"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ELSE_DESCRIPTOR)
        field(FIELD_DESCRIPTOR)
        field(OPERAND_DESCRIPTOR)
        field(OPERANDTYPE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
        field(THEN_DESCRIPTOR)
    }
    // Unknown keys are skipped; a repeated key keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The backticks are needed because else is a Kotlin keyword. The nested call
                // consumes the whole inner object before the loop asks for the next key.
                ELSE_DESCRIPTOR.index -> builder.`else` = deserializeComponentPropertyDocument(deserializer)
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                OPERAND_DESCRIPTOR.index -> builder.operand = deserializeString()
                OPERANDTYPE_DESCRIPTOR.index -> builder.operandType = deserializeString()
                OPERATOR_DESCRIPTOR.index -> builder.operator = deserializeString()
                PROPERTY_DESCRIPTOR.index -> builder.property = deserializeString()
                THEN_DESCRIPTOR.index -> builder.then = deserializeComponentPropertyDocument(deserializer)
                // findNextFieldIndex returns null once the object ends. For example,
                // {"field":"x","then":{}} sets field and then and leaves operand, operator and
                // else null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder unchanged, so build sees exactly the members read above.
    builder.correctErrors()
    return builder.build()
}
