/*
 * Reads a JSON ThemeValue object into its builder. The object holds a string value and a children
 * list, and each element of that list is decoded by deserializeThemeValuesDocument. Keys may
 * appear in any order and unknown ones are skipped. The builder goes through correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValue
import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValues
import aws.sdk.kotlin.services.amplifyuibuilder.serde.deserializeThemeValuesDocument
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
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Null entries are consumed and dropped, so [x, null] yields one child. An empty
                // array still assigns an empty list instead of leaving children unset.
                CHILDREN_DESCRIPTOR.index -> builder.children = deserializer.deserializeList(CHILDREN_DESCRIPTOR) {
                    val col0 = mutableListOf<ThemeValues>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeThemeValuesDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                // value and children are read independently, so either, both or neither may be
                // present. A missing one stays unset on the builder.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is reached only after the closing of the object ends the loop above.
    builder.correctErrors()
    return builder.build()
}
