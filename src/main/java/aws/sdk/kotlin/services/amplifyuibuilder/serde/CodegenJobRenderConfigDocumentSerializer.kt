/*
 * Writes a CodegenJobRenderConfig union value as a JSON object whose single key, "react", holds
 * the React member; serializeReactStartCodegenJobDataDocument writes that member's body.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobRenderConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCodegenJobRenderConfigDocument(serializer: Serializer, input: CodegenJobRenderConfig) {
    // The kind is Struct because the React member's value is itself written as a nested object.
    val REACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("react"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REACT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The SdkUnknown branch throws SerializationException, so a config of that kind cannot be
        // serialized at all.
        when (input) {
            is CodegenJobRenderConfig.React -> field(REACT_DESCRIPTOR, input.value, ::serializeReactStartCodegenJobDataDocument)
            is CodegenJobRenderConfig.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
