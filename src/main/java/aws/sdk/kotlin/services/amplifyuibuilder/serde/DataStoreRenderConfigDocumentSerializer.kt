/*
 * Writes a DataStoreRenderConfig as a struct with no fields: the descriptor is empty and the
 * struct body writes nothing taken from input.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.DataStoreRenderConfig
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDataStoreRenderConfigDocument(serializer: Serializer, input: DataStoreRenderConfig) {
    val descriptor = SdkObjectDescriptor.build {
        
    }
    serializer.serializeStruct(descriptor) {
    }
}
