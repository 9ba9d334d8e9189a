/*
 * Turns a ComponentDataConfiguration into JSON fields, passing each sort entry to
 * serializeSortPropertyDocument and the predicate to serializePredicateDocument. Keys appear in
 * the order the struct block writes them (model, sort, predicate, identifiers), not in the
 * descriptor order.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentDataConfiguration
import aws.sdk.kotlin.services.amplifyuibuilder.transform.serializeSortPropertyDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ComponentDataConfiguration as one JSON object; null members are left out.
 */
internal fun serializeComponentDataConfigurationDocument(serializer: Serializer, input: ComponentDataConfiguration) {
    val IDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("identifiers"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("model"))
    val PREDICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("predicate"))
    val SORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIERS_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(PREDICATE_DESCRIPTOR)
        field(SORT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.model?.let { field(MODEL_DESCRIPTOR, it) }
        input.sort?.let {
            listField(SORT_DESCRIPTOR) {
                // asSdkSerializable pairs each sort element with its serializer, so the list
                // writer can emit that element as a nested object.
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeSortPropertyDocument))
            }
        }
        input.predicate?.let { field(PREDICATE_DESCRIPTOR, it, ::serializePredicateDocument) }
        // identifiers are plain strings; an empty list still writes the key with no elements.
        input.identifiers?.let {
            listField(IDENTIFIERS_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
    }
}
