/*
 * Writes a ComponentBindingPropertiesValueProperties as a JSON object using the same eight keys
 * that the matching deserializer reads. Only non-null properties are written, and each element of
 * "predicates" is written by serializePredicateDocument.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentBindingPropertiesValueProperties
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializePredicateDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeComponentBindingPropertiesValuePropertiesDocument(serializer: Serializer, input: ComponentBindingPropertiesValueProperties) {
    // These key names must match the deserializer's exactly, or values written here will be
    // skipped as unknown when read back.
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("model"))
    val PREDICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("predicates"))
    val SLOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("slotName"))
    val USERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAttribute"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(FIELD_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(PREDICATES_DESCRIPTOR)
        field(SLOTNAME_DESCRIPTOR)
        field(USERATTRIBUTE_DESCRIPTOR)
    }

    // Fields are written in the order of the statements below, not the order registered in
    // OBJ_DESCRIPTOR; a JSON reader that matches by key does not depend on that order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the output, not written as a JSON null.
        input.model?.let { field(MODEL_DESCRIPTOR, it) }
        input.field?.let { field(FIELD_DESCRIPTOR, it) }
        // A non-null but empty list is still written, as an empty JSON array.
        if (input.predicates != null) {
            listField(PREDICATES_DESCRIPTOR) {
                for (el0 in input.predicates) {
                    // asSdkSerializable wraps each Predicate with its serializer function, so the
                    // list writer can call it like any other serializable value.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePredicateDocument))
                }
            }
        }
        input.userAttribute?.let { field(USERATTRIBUTE_DESCRIPTOR, it) }
        input.bucket?.let { field(BUCKET_DESCRIPTOR, it) }
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it) }
        input.slotName?.let { field(SLOTNAME_DESCRIPTOR, it) }
    }
}
