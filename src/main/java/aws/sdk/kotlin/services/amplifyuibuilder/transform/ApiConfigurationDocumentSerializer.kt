/*
 * Writes an ApiConfiguration union as a JSON object holding a single key that names the variant,
 * with the variant's value serialized by the matching render-config writer. The key names match
 * the ones the deserializer looks for, so a written value can be read back as the same variant.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ApiConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeApiConfigurationDocument(serializer: Serializer, input: ApiConfiguration) {
    val DATASTORECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataStoreConfig"))
    val GRAPHQLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("graphQLConfig"))
    val NOAPICONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("noApiConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASTORECONFIG_DESCRIPTOR)
        field(GRAPHQLCONFIG_DESCRIPTOR)
        field(NOAPICONFIG_DESCRIPTOR)
    }

    // beginStruct opens the object; endStruct closes it after the single field is written.
    serializer.beginStruct(OBJ_DESCRIPTOR).run {
        // The when is exhaustive over the variants, so each case writes exactly one field.
        // SdkUnknown has no value to write and throws SerializationException, so a configuration
        // read as unknown cannot be sent back.
        when (input) {
            is ApiConfiguration.GraphQlConfig -> field(GRAPHQLCONFIG_DESCRIPTOR, input.value, ::serializeGraphQlRenderConfigDocument)
            is ApiConfiguration.DataStoreConfig -> field(DATASTORECONFIG_DESCRIPTOR, input.value, ::serializeDataStoreRenderConfigDocument)
            is ApiConfiguration.NoApiConfig -> field(NOAPICONFIG_DESCRIPTOR, input.value, ::serializeNoApiRenderConfigDocument)
            is ApiConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
        endStruct()
    }
}
