/*
 * Turns one JSON object into a CodegenFeatureFlags, discarding all of its keys and values, so
 * nothing in the input reaches the result.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenFeatureFlags
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeCodegenFeatureFlagsDocument(deserializer: Deserializer): CodegenFeatureFlags {
    val builder = CodegenFeatureFlags.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The model has no fields, so every incoming key is skipped.
        while (true) {
            when (findNextFieldIndex()) {
                // break leaves the while loop as soon as no key remains.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
