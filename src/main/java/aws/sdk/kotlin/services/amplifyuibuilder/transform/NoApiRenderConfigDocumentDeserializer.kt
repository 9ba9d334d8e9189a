/*
 * Reads a NoApiRenderConfig from a JSON object through a descriptor that declares no fields, so
 * nothing in the input is copied to the result.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.NoApiRenderConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeNoApiRenderConfigDocument(deserializer: Deserializer): NoApiRenderConfig {
    val builder = NoApiRenderConfig.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // The descriptor is empty, so no key matches it: each value is skipped until
            // findNextFieldIndex returns null at the end of the object.
            when (findNextFieldIndex()) {
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
