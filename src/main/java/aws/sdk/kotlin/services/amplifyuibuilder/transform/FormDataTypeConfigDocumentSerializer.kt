/*
 * Writes a FormDataTypeConfig as a JSON object with dataSourceType and dataTypeName keys, which
 * mirrors the matching deserializer, and leaves out whichever property is null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormDataTypeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFormDataTypeConfigDocument(serializer: Serializer, input: FormDataTypeConfig) {
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceType"))
    val DATATYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCETYPE_DESCRIPTOR)
        field(DATATYPENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written by its string value, and the deserializer reads it back through
        // FormDataSourceType.fromValue. If only dataTypeName is set, the object holds that one
        // key.
        input.dataSourceType?.let { field(DATASOURCETYPE_DESCRIPTOR, it.value) }
        input.dataTypeName?.let { field(DATATYPENAME_DESCRIPTOR, it) }
    }
}
