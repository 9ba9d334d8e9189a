/*
 * Reads one JSON object from the given deserializer and turns it into a Form through Form.Builder.
 * The descriptors name each JSON key the code knows and its kind. The loop asks for the next known
 * field and sends each value to the builder. Nested objects go to the other document
 * deserializers, and the three map fields are copied entry by entry into fresh maps. Keys the code
 * does not know are skipped. Once the object ends, correctErrors runs on the builder and then the
 * Form is built.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FieldConfig
import aws.sdk.kotlin.services.amplifyuibuilder.model.Form
import aws.sdk.kotlin.services.amplifyuibuilder.model.FormActionType
import aws.sdk.kotlin.services.amplifyuibuilder.model.LabelDecorator
import aws.sdk.kotlin.services.amplifyuibuilder.model.SectionalElement
import aws.sdk.kotlin.services.amplifyuibuilder.serde.deserializeFormStyleDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFormDocument(deserializer: Deserializer): Form {
    val builder = Form.Builder()
    // Each descriptor ties a JSON key to a SerialKind. The kind has to match how the loop below
    // reads that key's value: String for scalars and enums, Struct for nested objects, Map for the
    // three dictionaries.
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
        val CTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cta"))
        val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataType"))
        val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentName"))
        val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("fields"))
        val FORMACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("formActionType"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val LABELDECORATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("labelDecorator"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
        val SECTIONALELEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("sectionalElements"))
        val STYLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("style"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // findNextFieldIndex can only return the index of a field registered here, so a descriptor
    // left out of this block makes its key fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(CTA_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
        field(FIELDS_DESCRIPTOR)
        field(FORMACTIONTYPE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LABELDECORATOR_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(SECTIONALELEMENTS_DESCRIPTOR)
        field(STYLE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads exactly one field. Keys come in whatever order the input gives them, and
        // a repeated key overwrites the earlier builder value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                // The nested deserializers get the same deserializer, so they read from the
                // current position and must consume the whole nested object before the loop can go
                // on.
                CTA_DESCRIPTOR.index -> builder.cta = deserializeFormCtaDocument(deserializer)
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeFormDataTypeConfigDocument(deserializer)
                ENVIRONMENTNAME_DESCRIPTOR.index -> builder.environmentName = deserializeString()
                FIELDS_DESCRIPTOR.index -> {
                    // A new map is made for each occurrence of the key and assigned whole, so a
                    // second "fields" key replaces the first one instead of merging with it. An
                    // empty JSON object gives an empty map, not null.
                    val col0 = mutableMapOf<kotlin.String, FieldConfig>()
                    deserializeMap(FIELDS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            // The key must be read before checking the value, because the reader's
                            // position moves past the key.
                            val key0 = key()
                            // null entries are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeFieldConfigDocument(deserializer) } else { deserializeNull(); continue }
                            col0[key0] = v0
                        }
                    }
                    builder.fields = col0
                }
                FORMACTIONTYPE_DESCRIPTOR.index -> builder.formActionType = FormActionType.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LABELDECORATOR_DESCRIPTOR.index -> builder.labelDecorator = LabelDecorator.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCHEMAVERSION_DESCRIPTOR.index -> builder.schemaVersion = deserializeString()
                SECTIONALELEMENTS_DESCRIPTOR.index -> {
                    val col1 = mutableMapOf<kotlin.String, SectionalElement>()
                    deserializeMap(SECTIONALELEMENTS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key1 = key()
                            // A null value still has to be consumed with deserializeNull before
                            // continue, or the next hasNextEntry would start on the leftover null.
                            val v1 = if (nextHasValue()) { deserializeSectionalElementDocument(deserializer) } else { deserializeNull(); continue }
                            col1[key1] = v1
                        }
                    }
                    builder.sectionalElements = col1
                }
                STYLE_DESCRIPTOR.index -> builder.style = deserializeFormStyleDocument(deserializer)
                TAGS_DESCRIPTOR.index -> {
                    val col2 = mutableMapOf<kotlin.String, kotlin.String>()
                    deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key2 = key()
                            val v2 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col2[key2] = v2
                        }
                    }
                    builder.tags = col2
                }
                // A null index means the object has ended. Any other unknown index reaches
                // skipValue, which consumes the value so the next findNextFieldIndex starts on a
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object is read, so it sees the final builder state, including
    // fields that never appeared.
    builder.correctErrors()
    return builder.build()
}
