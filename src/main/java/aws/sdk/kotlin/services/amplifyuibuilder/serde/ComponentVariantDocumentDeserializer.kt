/*
 * Reads one JSON object into a ComponentVariant. Because the descriptor registers no fields, every
 * value is skipped, and the result is always built from a Builder with nothing set.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentVariant
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeComponentVariantDocument(deserializer: Deserializer): ComponentVariant {
    val builder = ComponentVariant.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // The model has no members, so every key is skipped until the object ends.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors hands the builder back untouched before build.
    builder.correctErrors()
    return builder.build()
}
