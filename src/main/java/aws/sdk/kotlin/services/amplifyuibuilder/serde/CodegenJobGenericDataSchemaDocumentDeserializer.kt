/*
 * Reads one JSON object into a CodegenJobGenericDataSchema. It has four known fields: a data
 * source type enum and three string-keyed maps of enums, models and non-models. A loop fills a
 * builder field by field, handing each map value to its own per-type document deserializer. Keys
 * it does not recognize are skipped rather than rejected. The builder goes through correctErrors
 * and build only once the object has been fully consumed.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataEnum
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataModel
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataNonModel
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSchema
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSourceType
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeCodegenGenericDataEnumDocument
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeCodegenGenericDataNonModelDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCodegenJobGenericDataSchemaDocument(deserializer: Deserializer): CodegenJobGenericDataSchema {
    val builder = CodegenJobGenericDataSchema.Builder()
    // The when below dispatches on each descriptor's index, so every descriptor matched there must
    // also be registered in OBJ_DESCRIPTOR.
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataSourceType"))
    val ENUMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("enums"))
    val MODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("models"))
    val NONMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("nonModels"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCETYPE_DESCRIPTOR)
        field(ENUMS_DESCRIPTOR)
        field(MODELS_DESCRIPTOR)
        field(NONMODELS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; fields may arrive
        // in any order.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped to the enum through fromValue rather than stored as
                // text.
                DATASOURCETYPE_DESCRIPTOR.index -> builder.dataSourceType = deserializeString().let { CodegenJobGenericDataSourceType.fromValue(it) }
                // If the same field appears twice, the later map replaces the earlier one entirely
                // instead of merging with it.
                ENUMS_DESCRIPTOR.index -> builder.enums =
                    deserializer.deserializeMap(ENUMS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, CodegenGenericDataEnum>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key whose value is JSON null throws instead of being stored, so
                            // the map never holds null values. A repeated key overwrites its
                            // earlier entry, so a later value for that key wins.
                            val v0 = if (nextHasValue()) { deserializeCodegenGenericDataEnumDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'enums'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                MODELS_DESCRIPTOR.index -> builder.models =
                    deserializer.deserializeMap(MODELS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, CodegenGenericDataModel>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // Same null rule as enums, but the value deserializer here is called
                            // as an extension on the deserializer.
                            val v0 = if (nextHasValue()) { deserializer.deserializeCodegenGenericDataModelDocument() } else { throw DeserializationException("Invalid server response, missing required field from 'models'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                NONMODELS_DESCRIPTOR.index -> builder.nonModels =
                    deserializer.deserializeMap(NONMODELS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, CodegenGenericDataNonModel>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) { deserializeCodegenGenericDataNonModelDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'nonModels'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Reached even when none of the four fields were present, so the builder may hold only
    // defaults here.
    builder.correctErrors()
    return builder.build()
}
