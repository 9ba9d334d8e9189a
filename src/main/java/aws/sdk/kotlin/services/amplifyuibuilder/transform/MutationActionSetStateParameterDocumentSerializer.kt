/*
 * Writes a MutationActionSetStateParameter as a JSON object with the keys componentName, property
 * and set. The field descriptors are built on each call and registered in the object descriptor.
 * serializeStruct then writes each non-null property under its descriptor, and the nested set
 * value is passed to serializeComponentPropertyDocument.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.MutationActionSetStateParameter
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeComponentPropertyDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMutationActionSetStateParameterDocument(serializer: Serializer, input: MutationActionSetStateParameter) {
    val COMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentName"))
    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("property"))
    val SET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("set"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTNAME_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
        field(SET_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, so an input whose three
        // fields are all null gives an empty object.
        input.componentName?.let { field(COMPONENTNAME_DESCRIPTOR, it) }
        input.property?.let { field(PROPERTY_DESCRIPTOR, it) }
        input.set?.let { field(SET_DESCRIPTOR, it, ::serializeComponentPropertyDocument) }
    }
}
