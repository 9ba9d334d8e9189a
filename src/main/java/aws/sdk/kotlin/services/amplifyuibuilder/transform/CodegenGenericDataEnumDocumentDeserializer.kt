/*
 * Produces a CodegenGenericDataEnum from a JSON object whose keys and values are all read past and
 * discarded.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataEnum
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeCodegenGenericDataEnumDocument(deserializer: Deserializer): CodegenGenericDataEnum {
    val builder = CodegenGenericDataEnum.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The model has no fields, so every incoming key is skipped.
        while (true) {
            when (findNextFieldIndex()) {
                // Every non-null index leads to skipValue, which consumes a nested object or array
                // as a whole.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
