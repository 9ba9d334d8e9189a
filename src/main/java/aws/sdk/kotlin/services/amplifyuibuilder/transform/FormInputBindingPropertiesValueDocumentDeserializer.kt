/*
 * Reads a JSON object holding a nested "bindingProperties" object and a "type" string into
 * FormInputBindingPropertiesValue through its builder. The nested object goes to its own
 * deserializer on the same stream. Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormInputBindingPropertiesValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFormInputBindingPropertiesValueDocument(deserializer: Deserializer): FormInputBindingPropertiesValue {
    val builder = FormInputBindingPropertiesValue.Builder()
    val BINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bindingProperties"))
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDINGPROPERTIES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializer reads from the shared stream and must consume the whole
                // nested object before this loop asks for the next field.
                BINDINGPROPERTIES_DESCRIPTOR.index -> builder.bindingProperties = deserializeFormInputBindingPropertiesValuePropertiesDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // A null index ends the object. Unknown keys go to skipValue so the reader stays
                // aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
