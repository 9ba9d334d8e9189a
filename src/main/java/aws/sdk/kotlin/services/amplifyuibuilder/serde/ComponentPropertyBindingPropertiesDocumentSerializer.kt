/*
 * Writes a ComponentPropertyBindingProperties as a JSON object with the string keys field and
 * property.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentPropertyBindingProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeComponentPropertyBindingPropertiesDocument(
    serializer: Serializer,
    input: ComponentPropertyBindingProperties
) {
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("property"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELD_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
    }

    // The property value goes to field without a null check, while field is written only when it
    // is non-null, so a missing field yields no key. The property key is also written first,
    // unlike the descriptor order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(PROPERTY_DESCRIPTOR, input.property)
        input.field?.let { field(FIELD_DESCRIPTOR, it) }
    }
}
