/*
 * Reads a JSON object into a ComponentEvent. Descriptors map the keys action, bindingEvent and
 * parameters to indices, and a loop fills a builder one key at a time until the object ends. The
 * builder is then finalized. The nested parameters object is read by
 * deserializeActionParametersDocument from the same deserializer.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeComponentEventDocument(deserializer: Deserializer): ComponentEvent {
    val builder = ComponentEvent.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val BINDINGEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bindingEvent"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parameters"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(BINDINGEVENT_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }

    // Keys absent from the input leave their builder property unset. Unrecognized keys are passed
    // over with skipValue, so extra fields do not fail the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString()
                BINDINGEVENT_DESCRIPTOR.index -> builder.bindingEvent = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeActionParametersDocument(deserializer)

                // A null index means the object has no more keys, which ends the loop normally.
                null -> break
                else -> skipValue()
            }
        }
    }

    // This runs only after every key is consumed, so it sees the final builder state before
    // build().
    builder.correctErrors()
    return builder.build()
}
