/*
 * Reads a Predicate from a JSON object in which and and or hold lists of nested predicates. The
 * function calls itself once per list element, so recursion depth follows nesting depth. The four
 * scalar keys field, operand, operandType and operator are read as strings, unknown keys are
 * skipped, and the builder is built after the object ends.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.Predicate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializePredicateDocument(): Predicate {
    val builder = Predicate.Builder()
    val AND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("and"))
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val OPERAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operand"))
    val OPERANDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operandType"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val OR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("or"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AND_DESCRIPTOR)
            field(FIELD_DESCRIPTOR)
            field(OPERAND_DESCRIPTOR)
            field(OPERANDTYPE_DESCRIPTOR)
            field(OPERATOR_DESCRIPTOR)
            field(OR_DESCRIPTOR)
        }
    deserializeStruct(OBJ_DESCRIPTOR) {
loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element of and must be a non-null object. For example, [{"field":"a"},
                // null] reads the first predicate and then throws on the null.
                AND_DESCRIPTOR.index -> builder.`and` = deserializeList(AND_DESCRIPTOR) {
                    val col0 = mutableListOf<Predicate>()
                    // hasNextElement stops at the end of the array, so an empty array yields an
                    // empty list rather than null.
                    while (hasNextElement()) {
                        if (nextHasValue()) { col0.add(deserializePredicateDocument()) } else { throw DeserializationException("Invalid server response, missing required field from 'and'.") }
                    }
                    col0
                }
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                OPERAND_DESCRIPTOR.index -> builder.operand = deserializeString()
                OPERANDTYPE_DESCRIPTOR.index -> builder.operandType = deserializeString()
                OPERATOR_DESCRIPTOR.index -> builder.operator = deserializeString()
                // Works the same as and, with an error message naming or. The reader accepts and,
                // or and the scalar keys together on one object.
                OR_DESCRIPTOR.index -> builder.`or` = deserializeList(OR_DESCRIPTOR) {
                    val col0 = mutableListOf<Predicate>()
                    while (hasNextElement()) {
                        if (nextHasValue()) { col0.add(deserializePredicateDocument()) } else { throw DeserializationException("Invalid server response, missing required field from 'or'.") }
                    }
                    col0
                }
                // Null ends the object, and a repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
