/*
 * Decodes the CodegenJobRenderConfig union from JSON. Its only known member, react, is parsed by
 * deserializeReactStartCodegenJobDataDocument into the React variant.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobRenderConfig
import aws.sdk.kotlin.services.amplifyuibuilder.serde.deserializeReactStartCodegenJobDataDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCodegenJobRenderConfigDocument(deserializer: Deserializer): CodegenJobRenderConfig {
    // Null until a key is seen. Each key overwrites it, so the last member in the object decides
    // the variant.
    var returnValue: CodegenJobRenderConfig? = null
    val REACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("react"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is skipped instead of turning the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(REACT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The react value is read from the same deserializer, which is left positioned
                // after that nested object.
                REACT_DESCRIPTOR.index -> returnValue = CodegenJobRenderConfig.React(deserializeReactStartCodegenJobDataDocument(deserializer))
                null -> break@loop
                else -> {
                    // An unrecognised member gives SdkUnknown; its value is skipped.
                    returnValue = CodegenJobRenderConfig.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An object with no member other than __type leaves returnValue null and throws; for example
    // {} or {"__type":"x"}.
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: CodegenJobRenderConfig")
}
