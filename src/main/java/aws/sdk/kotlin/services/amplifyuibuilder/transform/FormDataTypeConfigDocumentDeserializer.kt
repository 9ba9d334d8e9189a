/*
 * Reads a FormDataTypeConfig from a JSON object by matching its keys to two field descriptors and
 * filling a builder. Fields are read in the order they arrive until the object ends. The builder
 * then runs correctErrors and is built.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormDataSourceType
import aws.sdk.kotlin.services.amplifyuibuilder.model.FormDataTypeConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFormDataTypeConfigDocument(deserializer: Deserializer): FormDataTypeConfig {
    val builder = FormDataTypeConfig.Builder()
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceType"))
    val DATATYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCETYPE_DESCRIPTOR)
        field(DATATYPENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // When the object ends, findNextFieldIndex returns null and the loop exits. Keys that
            // match neither descriptor are skipped, so the input {"dataTypeName":"x","extra":1}
            // gives a dataTypeName of x and no dataSourceType.
            when (findNextFieldIndex()) {
                // The raw string goes through FormDataSourceType.fromValue to become the enum
                // type.
                DATASOURCETYPE_DESCRIPTOR.index -> builder.dataSourceType = FormDataSourceType.fromValue(deserializeString())
                DATATYPENAME_DESCRIPTOR.index -> builder.dataTypeName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
