/*
 * Encodes a Predicate tree into JSON. The or and and members each hold a list of child predicates,
 * and each child is written by calling this same function, so the nesting depth in the output
 * matches the input.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.Predicate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a Predicate as one JSON object; null members are left out and nested and/or lists recurse.
 */
internal fun serializePredicateDocument(serializer: Serializer, input: Predicate) {
    // and and or use SerialKind.List because each is written through listField as an array of
    // objects.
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // or is written before and, and both come before the four string members, which fixes the
        // key order in the output.
        input.or?.let {
            listField(OR_DESCRIPTOR) {
                // asSdkSerializable wraps each child with serializePredicateDocument, so a child's
                // own or and and lists are expanded in turn. For example,
                // or:[{"field":"a"},{"and":[{"field":"b"}]}] is written two levels deep.
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializePredicateDocument))
            }
        }
        input.and?.let {
            listField(AND_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializePredicateDocument))
            }
        }
        input.field?.let { field(FIELD_DESCRIPTOR, it) }
        input.operator?.let { field(OPERATOR_DESCRIPTOR, it) }
        input.operand?.let { field(OPERAND_DESCRIPTOR, it) }
        input.operandType?.let { field(OPERANDTYPE_DESCRIPTOR, it) }
    }
}
