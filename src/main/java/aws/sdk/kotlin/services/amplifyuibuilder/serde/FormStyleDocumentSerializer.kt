/*
 * Writes a FormStyle as a JSON object with up to three nested keys, handing each present value to
 * serializeFormStyleConfigDocument. Its key names match the ones read by
 * deserializeFormStyleDocument.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormStyle
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFormStyleDocument(serializer: Serializer, input: FormStyle) {
    val HORIZONTALGAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("horizontalGap"))
    val OUTERPADDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outerPadding"))
    val VERTICALGAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("verticalGap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HORIZONTALGAP_DESCRIPTOR)
        field(OUTERPADDING_DESCRIPTOR)
        field(VERTICALGAP_DESCRIPTOR)
    }
    // Null properties are left out rather than written as null, so an all-null FormStyle becomes
    // an empty object. A nested SdkUnknown config throws from the delegate and stops the whole
    // write.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.horizontalGap?.let { field(HORIZONTALGAP_DESCRIPTOR, it, ::serializeFormStyleConfigDocument) }
        input.verticalGap?.let { field(VERTICALGAP_DESCRIPTOR, it, ::serializeFormStyleConfigDocument) }
        input.outerPadding?.let { field(OUTERPADDING_DESCRIPTOR, it, ::serializeFormStyleConfigDocument) }
    }
}
