/*
 * Builds one SectionalElement from the JSON object the given Deserializer is positioned at. Each
 * key is matched to one of six field descriptors by index, and its typed value is stored in a
 * builder. The nested "position" object is read by deserializeFieldPositionDocument on the same
 * deserializer, so that object is consumed before the loop asks for the next key. Unknown keys are
 * skipped, and absent keys leave builder properties unassigned.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.SectionalElement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSectionalElementDocument(deserializer: Deserializer): SectionalElement {
    val builder = SectionalElement.Builder()
    val EXCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("excluded"))
    val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("level"))
    val ORIENTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("orientation"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("position"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // Every descriptor matched in the loop must be registered here, since the loop compares
    // findNextFieldIndex against the indexes of the fields in OBJ_DESCRIPTOR.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDED_DESCRIPTOR)
        field(LEVEL_DESCRIPTOR)
        field(ORIENTATION_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                EXCLUDED_DESCRIPTOR.index -> builder.excluded = deserializeBoolean()
                LEVEL_DESCRIPTOR.index -> builder.level = deserializeInt()
                ORIENTATION_DESCRIPTOR.index -> builder.orientation = deserializeString()
                POSITION_DESCRIPTOR.index -> builder.position = deserializeFieldPositionDocument(deserializer)
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop whether or not any key was present. For example, an empty object {}
    // reaches this point with no property assigned.
    builder.correctErrors()
    return builder.build()
}
