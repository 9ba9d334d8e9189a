/*
 * Reads a FieldPosition by walking past every key and value in one JSON object and building from a
 * builder that no key assigns to.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FieldPosition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/** Reads a FieldPosition object. The model has no members, so every key is skipped. */
internal fun deserializeFieldPositionDocument(deserializer: Deserializer): FieldPosition {
    val builder = FieldPosition.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A null index means the object has ended, which is the loop's only exit; every
                // other index is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
