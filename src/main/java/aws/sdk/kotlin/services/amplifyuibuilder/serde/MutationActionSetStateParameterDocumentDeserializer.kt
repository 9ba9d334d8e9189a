/*
 * Reads one JSON object into a MutationActionSetStateParameter through a fresh builder, which is
 * built once the object ends. The keys componentName and property are read as strings, set is
 * passed to the component-property reader, and all other keys are skipped.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.MutationActionSetStateParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeMutationActionSetStateParameterDocument(): MutationActionSetStateParameter {
    val builder = MutationActionSetStateParameter.Builder()
    val COMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentName"))
    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("property"))
    val SET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("set"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(COMPONENTNAME_DESCRIPTOR)
            field(PROPERTY_DESCRIPTOR)
            field(SET_DESCRIPTOR)
        }
    // Each pass takes the index of the next known key, and a repeated key overwrites the earlier
    // builder value.
    deserializeStruct(OBJ_DESCRIPTOR) {
loop@while (true) {
            when (findNextFieldIndex()) {
                COMPONENTNAME_DESCRIPTOR.index -> builder.componentName = deserializeString()
                PROPERTY_DESCRIPTOR.index -> builder.property = deserializeString()
                SET_DESCRIPTOR.index -> builder.`set` = deserializeComponentPropertyDocument(this)
                // Null means no keys remain; unknown keys fall to else and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
