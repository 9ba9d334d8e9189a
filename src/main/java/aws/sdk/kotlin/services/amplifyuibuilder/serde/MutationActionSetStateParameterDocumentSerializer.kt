/*
 * Writes a MutationActionSetStateParameter as a JSON object under the same three key names the
 * matching reader expects. The two string fields are passed to field on every call, while set is
 * written through the component-property writer only when it is non-null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.MutationActionSetStateParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeMutationActionSetStateParameterDocument(input: MutationActionSetStateParameter) {
    val COMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentName"))
    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("property"))
    val SET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("set"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(COMPONENTNAME_DESCRIPTOR)
            field(PROPERTY_DESCRIPTOR)
            field(SET_DESCRIPTOR)
        }
    // Keys are emitted in the order of these calls: componentName, then property, then set.
    serializeStruct(OBJ_DESCRIPTOR) {
            field(COMPONENTNAME_DESCRIPTOR, input.componentName)
            field(PROPERTY_DESCRIPTOR, input.property)
            // When set is null the key is left out, not written as null.
            input.`set`?.let { field(SET_DESCRIPTOR, it, ::serializeComponentPropertyDocument) }
            }
}
