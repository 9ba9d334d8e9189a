/*
 * Reads a JSON object into a MutationActionSetStateParameter, taking componentName and property as
 * strings and handing the nested set object to the component property deserializer. Keys outside
 * these three are skipped, and the loop stops when the object has no more fields. The builder's
 * corrections are applied before the value is built.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.MutationActionSetStateParameter
import aws.sdk.kotlin.services.amplifyuibuilder.serde.deserializeComponentPropertyDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMutationActionSetStateParameterDocument(deserializer: Deserializer): MutationActionSetStateParameter {
    val builder = MutationActionSetStateParameter.Builder()
    val COMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentName"))
    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("property"))
    val SET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("set"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTNAME_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
        field(SET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPONENTNAME_DESCRIPTOR.index -> builder.componentName = deserializeString()
                PROPERTY_DESCRIPTOR.index -> builder.property = deserializeString()
                // The same deserializer is passed on, so the nested object is read from the
                // current position in the stream.
                SET_DESCRIPTOR.index -> builder.set = deserializeComponentPropertyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
