/*
 * Writes a SectionalElement as a JSON object through the given Serializer, adding a member only
 * for each non-null property. The nested position value is written by
 * serializeFieldPositionDocument. The key names and kinds match those read by
 * deserializeSectionalElementDocument, so a written element can be read back by it.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.SectionalElement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSectionalElementDocument(
    serializer: Serializer,
    input: SectionalElement
) {
    val EXCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("excluded"))
    val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("level"))
    val ORIENTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("orientation"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("position"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDED_DESCRIPTOR)
        field(LEVEL_DESCRIPTOR)
        field(ORIENTATION_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property emits no key at all rather than a JSON null. For example, an element
        // with only text = "Hi" and level = 2 yields {"text":"Hi","level":2}.
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
        // position is handed to serializeFieldPositionDocument, which writes its members inside
        // the nested object.
        input.position?.let { field(POSITION_DESCRIPTOR, it, ::serializeFieldPositionDocument) }
        input.text?.let { field(TEXT_DESCRIPTOR, it) }
        input.level?.let { field(LEVEL_DESCRIPTOR, it) }
        input.orientation?.let { field(ORIENTATION_DESCRIPTOR, it) }
        input.excluded?.let { field(EXCLUDED_DESCRIPTOR, it) }
    }
}
