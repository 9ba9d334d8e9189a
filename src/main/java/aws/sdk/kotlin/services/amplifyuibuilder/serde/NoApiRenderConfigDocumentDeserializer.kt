/*
 * Reads a JSON object for NoApiRenderConfig, which has no known keys. The descriptor is empty, so
 * every key found is skipped and a builder with nothing set is built.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.NoApiRenderConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun Deserializer.deserializeNoApiRenderConfigDocument(): NoApiRenderConfig {
    val builder = NoApiRenderConfig.Builder()


    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
loop@while (true) {
            when (findNextFieldIndex()) {
                // Null marks the end of the object and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
