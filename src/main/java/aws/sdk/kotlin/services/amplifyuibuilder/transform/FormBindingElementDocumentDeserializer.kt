/*
 * Reads a JSON object with the keys "element" and "property" into a FormBindingElement. The keys
 * are registered as descriptors, and a loop dispatches on each field index to fill a builder. The
 * loop ends when no fields remain, and unknown keys are skipped. The result goes through
 * correctErrors() and build().
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormBindingElement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeFormBindingElementDocument(deserializer: Deserializer): FormBindingElement {
    val builder = FormBindingElement.Builder()
    val ELEMENT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("element"))
    val PROPERTY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("property"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(ELEMENT_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both values are read as strings. If a key repeats, the later value overwrites
                // the earlier one in the builder.
                ELEMENT_DESCRIPTOR.index -> builder.element = deserializeString()
                PROPERTY_DESCRIPTOR.index -> builder.property = deserializeString()
                // A null index means the object is finished; any other unmatched index is an
                // unknown key whose value is consumed and discarded.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
