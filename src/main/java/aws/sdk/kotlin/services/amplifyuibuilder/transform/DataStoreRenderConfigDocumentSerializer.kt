/*
 * Writes a DataStoreRenderConfig through a serializer. The input is never read, so every instance
 * gives the same output.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.DataStoreRenderConfig
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(InternalApi::class)
 fun serializeDataStoreRenderConfigDocument(serializer: Serializer, input: DataStoreRenderConfig) {
    // writes an empty object
    serializer.serializeStruct(SdkObjectDescriptor.build {
    }) {
    }
}
