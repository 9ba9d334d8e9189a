/*
 * Rebuilds a FieldConfig from JSON by passing the inputType value to
 * deserializeFieldInputConfigDocument from the serde package, which reads the nested object from
 * the same deserializer.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FieldConfig
import aws.sdk.kotlin.services.amplifyuibuilder.serde.deserializeFieldInputConfigDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a FieldConfig object; keys other than inputType are skipped. */
internal fun deserializeFieldConfigDocument(deserializer: Deserializer): FieldConfig {
    val builder = FieldConfig.Builder()
    val INPUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If inputType appears twice, the second parse replaces the first. If it is
                // absent, inputType stays at its builder default.
                INPUTTYPE_DESCRIPTOR.index -> builder.inputType = deserializeFieldInputConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the whole object is consumed and before build.
    builder.correctErrors()
    return builder.build()
}
