/*
 * Writes a FormCta as a JSON object with the keys cancel, clear, position and submit, and leaves
 * out any property that is null. Each call builds the field descriptors again and registers them
 * in one object descriptor. Each button that is set is passed to serializeFormButtonDocument,
 * which writes its nested object.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormCta
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFormCtaDocument(serializer: Serializer, input: FormCta) {
    val CANCEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cancel"))
    val CLEAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clear"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("position"))
    val SUBMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("submit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANCEL_DESCRIPTOR)
        field(CLEAR_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(SUBMIT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Position is written as its string value. Buttons are written after it in the order
        // clear, cancel, submit, whatever their order in the descriptor. If only submit is set,
        // the output holds just a submit object.
        input.position?.let { field(POSITION_DESCRIPTOR, it.value) }
        input.clear?.let { field(CLEAR_DESCRIPTOR, it) { value -> serializeFormButtonDocument(this, value) } }
        input.cancel?.let { field(CANCEL_DESCRIPTOR, it) { value -> serializeFormButtonDocument(this, value) } }
        input.submit?.let { field(SUBMIT_DESCRIPTOR, it) { value -> serializeFormButtonDocument(this, value) } }
    }
}
