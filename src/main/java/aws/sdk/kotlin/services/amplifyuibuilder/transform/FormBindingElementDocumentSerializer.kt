/*
 * Writes a FormBindingElement as a JSON object with the keys "element" and "property", the same
 * keys deserializeFormBindingElementDocument reads. Each string is written only when it is
 * non-null, so a null property produces no key at all.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormBindingElement
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFormBindingElementDocument(serializer: Serializer, input: FormBindingElement) {
    val ELEMENT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("element"))
    val PROPERTY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("property"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(ELEMENT_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With element set to "name" and property null, the output object has only the element
        // key.
        input.element?.let { field(ELEMENT_DESCRIPTOR, it) }
        input.property?.let { field(PROPERTY_DESCRIPTOR, it) }
    }
}
