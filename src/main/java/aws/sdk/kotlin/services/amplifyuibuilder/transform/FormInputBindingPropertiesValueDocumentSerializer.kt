/*
 * Writes a FormInputBindingPropertiesValue into the JSON object that the given serializer is
 * building. The type string is written directly. The nested bindingProperties object is handed to
 * serializeFormInputBindingPropertiesValuePropertiesDocument through the field overload that takes
 * a serializing function.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormInputBindingPropertiesValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a FormInputBindingPropertiesValue as a JSON object. A null member writes no key. */
internal fun serializeFormInputBindingPropertiesValueDocument(serializer: Serializer, input: FormInputBindingPropertiesValue) {
    val BINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bindingProperties"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDINGPROPERTIES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys come out in the order of these calls, so when both are set, type is written before
        // bindingProperties.
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
        input.bindingProperties?.let { field(BINDINGPROPERTIES_DESCRIPTOR, it, ::serializeFormInputBindingPropertiesValuePropertiesDocument) }
    }
}
