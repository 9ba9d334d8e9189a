/*
 * Reads one JSON object into a ComponentBindingPropertiesValue. It matches the keys
 * bindingProperties, defaultValue and type by descriptor index, skips any other key, and builds
 * the result after correctErrors.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentBindingPropertiesValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeComponentBindingPropertiesValueDocument(deserializer: Deserializer): ComponentBindingPropertiesValue {
    val builder = ComponentBindingPropertiesValue.Builder()
    val BINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bindingProperties"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDINGPROPERTIES_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The nested object is read by a separate function that is handed the same
                // deserializer. That function consumes the value at the current position before
                // the loop asks for the next key.
                BINDINGPROPERTIES_DESCRIPTOR.index -> builder.bindingProperties = deserializeComponentBindingPropertiesValuePropertiesDocument(deserializer)
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the input leave their builder properties unset when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
