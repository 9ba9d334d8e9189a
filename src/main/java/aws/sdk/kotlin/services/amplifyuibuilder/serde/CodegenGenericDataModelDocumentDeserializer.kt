/*
 * Reads a CodegenGenericDataModel from a JSON object into a builder. deserializeStruct walks the
 * object's fields, and each field index picks a branch that fills the builder. The loop ends when
 * no field remains, and unknown fields are skipped. The builder is then passed through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataField
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataModel
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeCodegenGenericDataFieldDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeCodegenGenericDataModelDocument(): CodegenGenericDataModel {
    val builder = CodegenGenericDataModel.Builder()
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("fields"))
    val ISJOINTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isJoinTable"))
    val PRIMARYKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("primaryKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
        field(ISJOINTABLE_DESCRIPTOR)
        field(PRIMARYKEYS_DESCRIPTOR)
    }

    deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Each map key becomes a field name. A null value throws DeserializationException
                // instead of being stored. A repeated key replaces the earlier entry, so {"a": x,
                // "a": y} keeps only y.
                FIELDS_DESCRIPTOR.index -> builder.fields = deserializeMap(FIELDS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, CodegenGenericDataField>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) deserializeCodegenGenericDataFieldDocument(this) else throw DeserializationException("Invalid server response, missing required field from 'fields'.")
                        col0[key0] = value0
                    }
                    col0
                }
                ISJOINTABLE_DESCRIPTOR.index -> builder.isJoinTable = deserializeBoolean()
                // Elements keep their stream order, and a null element throws
                // DeserializationException, so ["id", null] fails as a whole.
                PRIMARYKEYS_DESCRIPTOR.index -> builder.primaryKeys = deserializeList(PRIMARYKEYS_DESCRIPTOR) {
                    val col1 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'primaryKeys'.")
                        col1.add(el0)
                    }
                    col1
                }
                // A null index means the object has no more fields, which breaks the otherwise
                // endless while loop.
                null -> break
                else -> skipValue()
            }
        }
    }

    // This must run before build(), because build() reads whatever state correctErrors leaves on
    // the builder.
    builder.correctErrors()
    return builder.build()
}
