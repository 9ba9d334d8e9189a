/*
 * Reads a DataStoreRenderConfig from a deserializer by walking the struct and discarding every
 * value. The result carries only what the builder yields on its own.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.DataStoreRenderConfig
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

@OptIn(InternalApi::class)
 fun deserializeDataStoreRenderConfigDocument(deserializer: Deserializer): DataStoreRenderConfig {
    val builder = DataStoreRenderConfig.Builder()
    // empty descriptor: every field found is skipped
    val descriptor = SdkObjectDescriptor.build {
    }

    deserializer.deserializeStruct(descriptor) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Any
            // other result is skipped so the reader moves past that value.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
