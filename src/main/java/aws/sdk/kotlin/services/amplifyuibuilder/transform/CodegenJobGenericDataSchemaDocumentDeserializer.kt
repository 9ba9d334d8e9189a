/*
 * Turns one JSON object into a CodegenJobGenericDataSchema by filling its builder field by field.
 * Four field descriptors are registered in an object descriptor, which lets the deserializer match
 * each incoming JSON key to a descriptor index. A loop then dispatches on that index until the
 * object ends. The enum, model and non-model maps are read entry by entry, and each non-null value
 * goes to its own nested document deserializer on the same deserializer. Unknown keys are skipped,
 * and the builder is corrected and built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataEnum
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataModel
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataNonModel
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSchema
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCodegenJobGenericDataSchemaDocument(deserializer: Deserializer): CodegenJobGenericDataSchema {
    val builder = CodegenJobGenericDataSchema.Builder()
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataSourceType"))
    val ENUMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("enums"))
    val MODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("models"))
    val NONMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("nonModels"))
    // The descriptor indices compared in the when branches below come from registering the fields
    // in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCETYPE_DESCRIPTOR)
        field(ENUMS_DESCRIPTOR)
        field(MODELS_DESCRIPTOR)
        field(NONMODELS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Yields the index of the next known key, null once the object is exhausted, and for
            // any other key a value matching none of the four, which the else branch discards so
            // reading can continue.
            when (findNextFieldIndex()) {
                // A field seen twice keeps the last value, since the builder property is simply
                // overwritten.
                DATASOURCETYPE_DESCRIPTOR.index -> builder.dataSourceType = CodegenJobGenericDataSourceType.fromValue(deserializeString())
                ENUMS_DESCRIPTOR.index -> builder.enums = deserializer.deserializeMap(ENUMS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, CodegenGenericDataEnum>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are consumed and dropped
                        if (!nextHasValue()) { deserializeNull(); continue }
                        val value0 = deserializeCodegenGenericDataEnumDocument(deserializer)
                        col0[key0] = value0
                    }
                    col0
                }
                // For input {"A":{...},"B":null} the null-skipping rule yields a map holding only
                // "A"; a repeated key keeps its later value.
                MODELS_DESCRIPTOR.index -> builder.models = deserializer.deserializeMap(MODELS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, CodegenGenericDataModel>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) { deserializeNull(); continue }
                        val value0 = deserializeCodegenGenericDataModelDocument(deserializer)
                        col0[key0] = value0
                    }
                    col0
                }
                NONMODELS_DESCRIPTOR.index -> builder.nonModels = deserializer.deserializeMap(NONMODELS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, CodegenGenericDataNonModel>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) { deserializeNull(); continue }
                        val value0 = deserializeCodegenGenericDataNonModelDocument(deserializer)
                        col0[key0] = value0
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees the final state of every field, including any the input
    // never set.
    builder.correctErrors()
    return builder.build()
}
