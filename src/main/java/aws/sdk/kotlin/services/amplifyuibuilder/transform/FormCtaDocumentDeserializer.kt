/*
 * Reads one JSON object into a FormCta by matching each key to a field descriptor, filling a
 * builder as keys arrive and building once the object ends. The cancel, clear and submit buttons
 * are read by deserializeFormButtonDocument on the same deserializer. position is read as a string
 * and turned into a FormButtonsPosition by fromValue.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormButtonsPosition
import aws.sdk.kotlin.services.amplifyuibuilder.model.FormCta
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a FormCta object. Missing keys leave their members null, and unknown keys are skipped. */
internal fun deserializeFormCtaDocument(deserializer: Deserializer): FormCta {
    val builder = FormCta.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Every key goes through one of three paths. A key that matches a descriptor gives
            // that descriptor's index, and null marks the end of the object. Any other index goes
            // to the else branch, and skipValue consumes that key's whole value so reading stays
            // in step.
            when (findNextFieldIndex()) {
                CANCEL_DESCRIPTOR.index -> builder.cancel = deserializeFormButtonDocument(deserializer)
                CLEAR_DESCRIPTOR.index -> builder.clear = deserializeFormButtonDocument(deserializer)
                // The raw string is handed to fromValue, so "top" becomes its enum entry.
                POSITION_DESCRIPTOR.index -> builder.position = FormButtonsPosition.fromValue(deserializeString())
                SUBMIT_DESCRIPTOR.index -> builder.submit = deserializeFormButtonDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
