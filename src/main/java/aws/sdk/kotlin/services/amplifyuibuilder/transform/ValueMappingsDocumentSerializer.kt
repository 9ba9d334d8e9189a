/*
 * Writes a ValueMappings object as a JSON structure with a "values" list and a "bindingProperties"
 * map, passing each list element and each map value to its own document serializer.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ValueMappings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeValueMappingsDocument(serializer: Serializer, input: ValueMappings) {
    val BINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("bindingProperties"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    // Both field descriptors are registered here so that the listField and mapField calls below
    // refer to known fields of this structure.
    val objDescriptor = SdkObjectDescriptor.build {
        field(BINDINGPROPERTIES_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null list omits the "values" key entirely, while an empty list still writes it as an
        // empty array.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeValueMappingDocument))
                }
            }
        }
        // The same null rule applies: a missing map omits "bindingProperties", and an empty map
        // yields an empty object.
        if (input.bindingProperties != null) {
            mapField(BINDINGPROPERTIES_DESCRIPTOR) {
                input.bindingProperties.forEach { (key, value) ->
                    entry(key, asSdkSerializable(value, ::serializeFormInputBindingPropertiesValueDocument))
                }
            }
        }
    }
}
