/*
 * Encodes StartCodegenJobData as the JSON bytes of a request body. A fresh JsonSerializer receives
 * one object with two nested members, renderConfig and genericDataSchema. Each member is written
 * by its own document serializer, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.StartCodegenJobData
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeCodegenJobRenderConfigDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the job data as one JSON object; a null member is left out, so data with neither is {}.
 */
internal fun serializeStartCodegenJobDataPayload(input: StartCodegenJobData): ByteArray {
    val serializer = JsonSerializer()
    val GENERICDATASCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("genericDataSchema"))
    val RENDERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("renderConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GENERICDATASCHEMA_DESCRIPTOR)
        field(RENDERCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // renderConfig is written before genericDataSchema, so that is their key order when both
        // are set.
        input.renderConfig?.let { field(RENDERCONFIG_DESCRIPTOR, it, ::serializeCodegenJobRenderConfigDocument) }
        input.genericDataSchema?.let { field(GENERICDATASCHEMA_DESCRIPTOR, it, ::serializeCodegenJobGenericDataSchemaDocument) }
    }
    return serializer.toByteArray()
}
