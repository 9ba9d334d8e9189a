/*
 * Writes a ComponentBindingPropertiesValue as a JSON object, emitting only the properties that are
 * non-null. The nested bindingProperties value is handed to
 * serializeComponentBindingPropertiesValuePropertiesDocument.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentBindingPropertiesValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeComponentBindingPropertiesValueDocument(serializer: Serializer, input: ComponentBindingPropertiesValue) {
    val BINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bindingProperties"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDINGPROPERTIES_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Keys are written in call order (type, bindingProperties, defaultValue), not in the order the
    // descriptors were added.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all rather than a JSON null. For example, an input with
        // only type set to "x" yields {"type":"x"}, and an input with every property null yields
        // an empty object.
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
        input.bindingProperties?.let { field(BINDINGPROPERTIES_DESCRIPTOR, it, ::serializeComponentBindingPropertiesValuePropertiesDocument) }
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it) }
    }
}
