/*
 * Reads a JSON object with the string keys field and property into a
 * ComponentPropertyBindingProperties. It loops over the keys until the object ends, then finalizes
 * the builder.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentPropertyBindingProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeComponentPropertyBindingPropertiesDocument(deserializer: Deserializer): ComponentPropertyBindingProperties {
    val builder = ComponentPropertyBindingProperties.Builder()
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("property"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELD_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
    }

    // Each recognized key sets its builder property, and unknown keys are skipped. If a key is
    // repeated in the input, the later assignment overwrites the earlier value, so the last
    // occurrence wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                PROPERTY_DESCRIPTOR.index -> builder.property = deserializeString()

                null -> break
                else -> skipValue()
            }
        }
    }

    // This is called only after the loop, so it sees every key that was read.
    builder.correctErrors()
    return builder.build()
}
