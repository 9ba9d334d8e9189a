/*
 * Decodes a ValueMappings object holding a bindingProperties map and a values list. Each map value
 * goes to deserializeFormInputBindingPropertiesValueDocument and each list element goes to
 * deserializeValueMappingDocument, all on the same deserializer.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormInputBindingPropertiesValue
import aws.sdk.kotlin.services.amplifyuibuilder.model.ValueMapping
import aws.sdk.kotlin.services.amplifyuibuilder.model.ValueMappings
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeFormInputBindingPropertiesValueDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a ValueMappings object. A null list element or map value rejects the response. */
internal fun deserializeValueMappingsDocument(deserializer: Deserializer): ValueMappings {
    val builder = ValueMappings.Builder()
    val BINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("bindingProperties"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDINGPROPERTIES_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // key() consumes the entry key, and the value parser then reads from the shared
                // deserializer, so the two calls must stay in that order.
                BINDINGPROPERTIES_DESCRIPTOR.index -> builder.bindingProperties = deserializer.deserializeMap(BINDINGPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, FormInputBindingPropertiesValue>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // nextHasValue is false for a JSON null, so
                        // {"bindingProperties":{"a":null}} throws instead of storing a null value.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'bindingProperties'.")
                        // A repeated key overwrites the earlier entry, since col0 is a plain
                        // mutable map.
                        col0[key0] = deserializeFormInputBindingPropertiesValueDocument(deserializer)
                    }
                    col0
                }
                // The list keeps the order of the JSON array. An empty array gives an empty list,
                // not null, and likewise an empty object gives an empty map above.
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<ValueMapping>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'values'.")
                        col0.add(deserializeValueMappingDocument(deserializer))
                    }
                    col0
                }
                // Any key other than the two above is skipped, so extra fields in the response do
                // not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
