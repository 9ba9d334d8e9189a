/*
 * Builds a FormDataTypeConfig from a JSON object with the keys dataSourceType and dataTypeName.
 * The loop asks for the next recognised field index, reads that field's string, and stops when no
 * field remains. Keys not listed in the descriptor are skipped.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormDataSourceType
import aws.sdk.kotlin.services.amplifyuibuilder.model.FormDataTypeConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFormDataTypeConfigDocument(deserializer: Deserializer): FormDataTypeConfig {
    val builder = FormDataTypeConfig.Builder()
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceType"))
    val DATATYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCETYPE_DESCRIPTOR)
        field(DATATYPENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped to FormDataSourceType through fromValue before it is
                // stored.
                DATASOURCETYPE_DESCRIPTOR.index -> builder.dataSourceType = FormDataSourceType.fromValue(deserializeString())
                DATATYPENAME_DESCRIPTOR.index -> builder.dataTypeName = deserializeString()
                // A null index marks the end of the object and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object is read. It sees the builder with every key
    // that was present set, and every absent key still unset, before build.
    builder.correctErrors()
    return builder.build()
}
