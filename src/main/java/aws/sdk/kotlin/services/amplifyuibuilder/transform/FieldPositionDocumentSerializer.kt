package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FieldPosition
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a FieldPosition as a JSON object. The model has no members, so it is always {}. */
internal fun serializeFieldPositionDocument(serializer: Serializer, input: FieldPosition) {
    // input is never read, so two different FieldPosition values serialize to identical bytes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
