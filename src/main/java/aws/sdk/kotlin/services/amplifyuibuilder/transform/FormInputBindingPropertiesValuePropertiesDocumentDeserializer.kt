/*
 * Consumes one JSON object into an empty FormInputBindingPropertiesValueProperties, then builds
 * the result. Whatever keys and values the object holds are skipped.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormInputBindingPropertiesValueProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/** Reads a FormInputBindingPropertiesValueProperties object. The model has no members, so every key is skipped. */
internal fun deserializeFormInputBindingPropertiesValuePropertiesDocument(deserializer: Deserializer): FormInputBindingPropertiesValueProperties {
    val builder = FormInputBindingPropertiesValueProperties.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // The loop reads every value through skipValue until it reaches null, which consumes the whole
    // object, so a caller reading the enclosing document resumes at its next key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
