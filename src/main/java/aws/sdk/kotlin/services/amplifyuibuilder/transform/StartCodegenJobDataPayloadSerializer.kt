package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.StartCodegenJobData
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The job data has no members, so it is written as an empty JSON object.
 */
internal fun serializeStartCodegenJobDataPayload(input: StartCodegenJobData): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(SdkObjectDescriptor.build { }) { }
    return serializer.toByteArray()
}
