/*
 * Writes a FormCta as a JSON object with the keys cancel, clear, position and submit, leaving out
 * any property that is null. The three button properties are nested objects passed to
 * serializeFormButtonDocument. Position is written as its enum's value.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormCta
import aws.sdk.kotlin.services.amplifyuibuilder.transform.serializeFormButtonDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFormCtaDocument(serializer: Serializer, input: FormCta) {
    val CANCEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cancel"))
    val CLEAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clear"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("position"))
    val SUBMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("submit"))
    // The object descriptor lists every field the struct may hold. Each field call below must pass
    // one of these descriptors to name its key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANCEL_DESCRIPTOR)
        field(CLEAR_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(SUBMIT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Position is written as the enum's value string rather than a nested object, which
        // matches the SerialKind.Enum descriptor above.
        input.position?.let { field(POSITION_DESCRIPTOR, it.value) }
        // Each button reuses serializeFormButtonDocument with the same serializer, so the button's
        // own keys nest inside this key's object.
        input.clear?.let { field(CLEAR_DESCRIPTOR, it, ::serializeFormButtonDocument) }
        input.cancel?.let { field(CANCEL_DESCRIPTOR, it, ::serializeFormButtonDocument) }
        input.submit?.let { field(SUBMIT_DESCRIPTOR, it, ::serializeFormButtonDocument) }
    }
}
