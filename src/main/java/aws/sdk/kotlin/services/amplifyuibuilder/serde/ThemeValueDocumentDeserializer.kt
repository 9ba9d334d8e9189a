/*
 * Reads one JSON object into a ThemeValue, which carries a string value and a list of children.
 * Each child element is handed to deserializeThemeValuesDocument, which yields a ThemeValues, so
 * the children are ThemeValues objects rather than ThemeValue objects. As with the Theme reader,
 * keys may come in any order, unknown keys are skipped, and absent keys stay unset on the builder.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValue
import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValues
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThemeValueDocument(deserializer: Deserializer): ThemeValue {
    val builder = ThemeValue.Builder()
    val CHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("children"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHILDREN_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the outer deserializer. A null element throws, an empty
                // array gives an empty list, and elements keep their array order.
                CHILDREN_DESCRIPTOR.index -> builder.children = deserializer.deserializeList(CHILDREN_DESCRIPTOR) {
                    val col0 = mutableListOf<ThemeValues>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'children'.")
                        }
                        val el0 = deserializeThemeValuesDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // The value is read independently of children, and setting one does not clear the
                // other.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors precedes build, as in the other readers.
    builder.correctErrors()
    return builder.build()
}
