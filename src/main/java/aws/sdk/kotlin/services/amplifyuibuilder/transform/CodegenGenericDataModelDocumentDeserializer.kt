/*
 * Reads a CodegenGenericDataModel from a JSON object holding a map of named field objects, a
 * join-table flag and a list of primary-key strings. Each map value is parsed with
 * deserializeCodegenGenericDataFieldDocument, so a whole model is built from per-field parses.
 * JSON nulls inside the map or list are consumed and dropped, not stored. Unknown keys are
 * skipped. The builder then passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataField
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataModel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCodegenGenericDataModelDocument(deserializer: Deserializer): CodegenGenericDataModel {
    val builder = CodegenGenericDataModel.Builder()
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("fields"))
    val ISJOINTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isJoinTable"))
    val PRIMARYKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("primaryKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
        field(ISJOINTABLE_DESCRIPTOR)
        field(PRIMARYKEYS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Each map value is a full field object, read with the outer deserializer so that
                // the stream position stays shared with this map reader.
                FIELDS_DESCRIPTOR.index -> builder.fields = deserializeMap(FIELDS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, CodegenGenericDataField>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // When nextHasValue is false the entry is a JSON null. deserializeNull
                        // still has to consume that token, or the next key read would start at the
                        // wrong place.
                        val value0 = if (nextHasValue()) {
                            deserializeCodegenGenericDataFieldDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        // Null entries are left out, so {"a": null, "b": {...}} yields a map with
                        // only "b". A repeated key overwrites the earlier value.
                        if (value0 != null) {
                            map0[key0] = value0
                        }
                    }
                    map0
                }
                ISJOINTABLE_DESCRIPTOR.index -> builder.isJoinTable = deserializeBoolean()
                // Null elements are skipped in the same way, so ["id", null, "sk"] becomes ["id",
                // "sk"], and an empty JSON array gives an empty list.
                PRIMARYKEYS_DESCRIPTOR.index -> builder.primaryKeys = deserializeList(PRIMARYKEYS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // The end of the object stops the loop. Any key not listed above goes to
                // skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs once, after the whole object has been consumed.
    builder.correctErrors()
    return builder.build()
}
