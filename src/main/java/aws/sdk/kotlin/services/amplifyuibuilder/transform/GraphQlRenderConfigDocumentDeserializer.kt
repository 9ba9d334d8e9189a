/*
 * Reads a JSON object as a GraphQlRenderConfig, a model with no members, so any content is
 * accepted and dropped.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.GraphQlRenderConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeGraphQlRenderConfigDocument(deserializer: Deserializer): GraphQlRenderConfig {
    val builder = GraphQlRenderConfig.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The model has no fields, so every incoming key is skipped.
        while (true) {
            when (findNextFieldIndex()) {
                // A null index marks the end of the object, and this unlabeled break leaves the
                // while loop, not just the when.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
