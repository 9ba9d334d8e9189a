package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ValueMapping
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a ValueMapping as a JSON object. The model has no members, so it is always {}. */
internal fun serializeValueMappingDocument(serializer: Serializer, input: ValueMapping) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // input is never read, so every ValueMapping writes the same empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
