/*
 * Writes a FormDataTypeConfig as a JSON object with the keys dataSourceType and dataTypeName, the
 * same keys deserializeFormDataTypeConfigDocument reads.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormDataTypeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFormDataTypeConfigDocument(serializer: Serializer, input: FormDataTypeConfig) {
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceType"))
    val DATATYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCETYPE_DESCRIPTOR)
        field(DATATYPENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the FormCta fields, both fields are written without a null check, so every call
        // emits both keys. dataSourceType is written as the enum's value string.
        field(DATASOURCETYPE_DESCRIPTOR, input.dataSourceType.value)
        field(DATATYPENAME_DESCRIPTOR, input.dataTypeName)
    }
}
