/*
 * Writes a NoApiRenderConfig as an empty JSON object, because the descriptor declares no fields
 * and the struct body writes none.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.NoApiRenderConfig
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeNoApiRenderConfigDocument(input: NoApiRenderConfig) {

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        }
    serializeStruct(OBJ_DESCRIPTOR) {
            }
}
