/*
 * Reads a DataStoreRenderConfig struct from a deserializer. The descriptor declares no fields, so
 * every field in the input is skipped, and the result comes from an empty builder passed through
 * correctErrors.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.DataStoreRenderConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeDataStoreRenderConfigDocument(deserializer: Deserializer): DataStoreRenderConfig {
    val builder = DataStoreRenderConfig.Builder()
    val descriptor = SdkObjectDescriptor.build {
        
    }
    deserializer.deserializeStruct(descriptor) {
        // The loop ends only when findNextFieldIndex returns null, and skipping each value moves
        // the reader past fields it does not know.
        loop@while(true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
