/*
 * Decodes a FormStyleConfig union from a JSON object by scanning its keys and keeping a single
 * variant: either a token reference string or a literal value string.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormStyleConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a FormStyleConfig union. An unknown key gives SdkUnknown; an object with no member throws
 * DeserializationException.
 */
internal fun deserializeFormStyleConfigDocument(deserializer: Deserializer): FormStyleConfig {
    // Stays null until some key is read. Each matching key replaces it, so if both tokenReference
    // and value appear, the later one wins.
    var value: FormStyleConfig? = null
    val TOKENREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenReference"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // __type is ignored rather than treated as an unknown member, so
        // {"__type":"x","value":"red"} still gives Value("red").
        trait(IgnoreKey("__type"))
        field(TOKENREFERENCE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TOKENREFERENCE_DESCRIPTOR.index -> value = FormStyleConfig.TokenReference(deserializeString())
                VALUE_DESCRIPTOR.index -> value = FormStyleConfig.Value(deserializeString())
                null -> break@loop
                else -> {
                    value = FormStyleConfig.SdkUnknown
                    // skipValue consumes the unknown value so that the next findNextFieldIndex
                    // starts at the following key.
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: FormStyleConfig")
}
