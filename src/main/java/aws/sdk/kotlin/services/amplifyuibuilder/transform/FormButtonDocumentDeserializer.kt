/*
 * Produces a FormButton from one JSON object without keeping any of its content, consuming the
 * object so the caller's deserializer moves past it.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormButton
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/** Reads a FormButton object. The model has no members, so every key is skipped. */
internal fun deserializeFormButtonDocument(deserializer: Deserializer): FormButton {
    val builder = FormButton.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build even though no key set a field.
    builder.correctErrors()
    return builder.build()
}
