/*
 * Writes a ComponentEvent as a JSON object with the keys action, bindingEvent and parameters. The
 * parameters value is delegated to serializeActionParametersDocument as a nested struct.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentEvent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeComponentEventDocument(serializer: Serializer, input: ComponentEvent) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val BINDINGEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bindingEvent"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parameters"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(BINDINGEVENT_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }

    // Each property is written only when it is non-null, so an absent value produces no key at all
    // rather than a JSON null. These calls run in a different order from the descriptor list:
    // action, then parameters, then bindingEvent.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.action?.let { field(ACTION_DESCRIPTOR, it) }
        input.parameters?.let { field(PARAMETERS_DESCRIPTOR, it, ::serializeActionParametersDocument) }
        input.bindingEvent?.let { field(BINDINGEVENT_DESCRIPTOR, it) }
    }
}
