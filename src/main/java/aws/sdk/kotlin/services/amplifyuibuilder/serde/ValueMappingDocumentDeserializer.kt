/*
 * Consumes one JSON object and returns a ValueMapping built from an untouched builder.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ValueMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/** Reads a ValueMapping object. The model has no members, so every key is skipped. */
internal fun deserializeValueMappingDocument(deserializer: Deserializer): ValueMapping {
    // No key in the loop below assigns anything to this builder.
    val builder = ValueMapping.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // findNextFieldIndex returns null at the end of the object, and that is the loop's
                // only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
