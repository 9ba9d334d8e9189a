/*
 * Writes a FormStyleConfig union as a JSON object holding exactly one key, either tokenReference
 * or value, chosen by the variant's subtype. It is the writer used for each nested style setting.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormStyleConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFormStyleConfigDocument(serializer: Serializer, input: FormStyleConfig) {
    val TOKENREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenReference"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKENREFERENCE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the active variant's string is written, so the other key is absent. An SdkUnknown
        // variant has no known key to emit, so it aborts with SerializationException.
        when (input) {
            is FormStyleConfig.TokenReference -> field(TOKENREFERENCE_DESCRIPTOR, input.value)
            is FormStyleConfig.Value -> field(VALUE_DESCRIPTOR, input.value)
            is FormStyleConfig.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
