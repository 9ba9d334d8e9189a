/*
 * Reads a FormStyle JSON object by walking its keys one at a time and handing each known key's
 * nested object to deserializeFormStyleConfigDocument. The results fill a builder, which is then
 * corrected and built. Keys not registered in the descriptor are skipped, and absent keys leave
 * their property unset.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormStyle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFormStyleDocument(deserializer: Deserializer): FormStyle {
    val builder = FormStyle.Builder()
    val HORIZONTALGAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("horizontalGap"))
    val OUTERPADDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outerPadding"))
    val VERTICALGAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("verticalGap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HORIZONTALGAP_DESCRIPTOR)
        field(OUTERPADDING_DESCRIPTOR)
        field(VERTICALGAP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the next registered descriptor, or null once
            // the object ends, which exits the loop. A repeated key overwrites the earlier value
            // in the builder.
            when (findNextFieldIndex()) {
                HORIZONTALGAP_DESCRIPTOR.index -> builder.horizontalGap = deserializeFormStyleConfigDocument(deserializer)
                OUTERPADDING_DESCRIPTOR.index -> builder.outerPadding = deserializeFormStyleConfigDocument(deserializer)
                VERTICALGAP_DESCRIPTOR.index -> builder.verticalGap = deserializeFormStyleConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been consumed, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
