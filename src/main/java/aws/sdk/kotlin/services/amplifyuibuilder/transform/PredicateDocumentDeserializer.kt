/*
 * Reads a Predicate from a JSON object into its builder, matching keys to descriptor indices. The
 * keys field, operand, operandType and operator are read as strings. The keys and and or hold
 * lists of nested predicates, and each element is decoded by a recursive call on the same
 * deserializer, so a predicate tree is built depth first.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.Predicate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePredicateDocument(deserializer: Deserializer): Predicate {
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The builder field is assigned, not appended to, so if and appears twice the
                // later list replaces the earlier one.
                AND_DESCRIPTOR.index -> builder.and =
                    deserializer.deserializeList(AND_DESCRIPTOR) {
                        val col0 = mutableListOf<Predicate>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed with deserializeNull and left out,
                            // so [p1, null, p2] gives a list of two predicates.
                            if (nextHasValue()) {
                                val el0 = deserializePredicateDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                OPERAND_DESCRIPTOR.index -> builder.operand = deserializeString()
                OPERANDTYPE_DESCRIPTOR.index -> builder.operandType = deserializeString()
                OPERATOR_DESCRIPTOR.index -> builder.operator = deserializeString()
                // Elements of or are handled as in the and branch: nulls are dropped and every
                // other element is decoded recursively.
                OR_DESCRIPTOR.index -> builder.or =
                    deserializer.deserializeList(OR_DESCRIPTOR) {
                        val col0 = mutableListOf<Predicate>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializePredicateDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                // Null marks the end of the object. Any other index, such as one for a key the
                // descriptor does not declare, has its value skipped so that reading goes on at
                // the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
