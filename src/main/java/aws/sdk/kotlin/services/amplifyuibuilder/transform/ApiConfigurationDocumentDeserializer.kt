/*
 * Reads an ApiConfiguration union from a JSON object and picks the variant by which key appears.
 * Each known key hands the same deserializer to the matching render-config reader and wraps the
 * result in its variant. An unrecognised key yields SdkUnknown and its value is skipped. Because
 * each key overwrites returnValue, the last key read decides the result.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ApiConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeApiConfigurationDocument(deserializer: Deserializer) : ApiConfiguration {
    var returnValue: ApiConfiguration? = null
    val DATASTORECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataStoreConfig"))
    val GRAPHQLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("graphQLConfig"))
    val NOAPICONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("noApiConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key is marked to be ignored, so it is not treated as an unrecognised member.
        trait(IgnoreKey("__type"))
        field(DATASTORECONFIG_DESCRIPTOR)
        field(GRAPHQLCONFIG_DESCRIPTOR)
        field(NOAPICONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the descriptor index of the next key, or null once the
            // object has no more keys, which ends the loop.
            when (findNextFieldIndex()) {
                DATASTORECONFIG_DESCRIPTOR.index -> returnValue = ApiConfiguration.DataStoreConfig(deserializeDataStoreRenderConfigDocument(deserializer))
                GRAPHQLCONFIG_DESCRIPTOR.index -> returnValue = ApiConfiguration.GraphQlConfig(deserializeGraphQlRenderConfigDocument(deserializer))
                NOAPICONFIG_DESCRIPTOR.index -> returnValue = ApiConfiguration.NoApiConfig(deserializeNoApiRenderConfigDocument(deserializer))
                null -> break@loop
                else -> {
                    // For example, {"other": {}} gives SdkUnknown, but a known key after it would
                    // replace that with its own variant.
                    returnValue = ApiConfiguration.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object {} never assigns returnValue, so it is rejected here rather than returned as
    // null.
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: ApiConfiguration")
}
