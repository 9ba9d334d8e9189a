/*
 * Reads one JSON object into an ActionParameters through its builder. Nine field descriptors pair
 * each JSON key with a serial kind and are registered in OBJ_DESCRIPTOR, and the loop matches each
 * field the deserializer reports against those descriptors' indices. Matched values go to the
 * nested ComponentProperty reader, a string read, an inline map loop or the state-parameter
 * reader, and keys that match no descriptor are skipped. After the last field, correctErrors runs
 * on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ActionParameters
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentProperty
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActionParametersDocument(deserializer: Deserializer): ActionParameters {
    val builder = ActionParameters.Builder()
        // The descriptors are created anew on every call, and the when below matches on their
        // indices, so a key is only recognised if its descriptor is also registered in
        // OBJ_DESCRIPTOR.
        val ANCHOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("anchor"))
        val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("fields"))
        val GLOBAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("global"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("id"))
        val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("model"))
        val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
        val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("target"))
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("type"))
        val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("url"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ANCHOR_DESCRIPTOR)
            field(FIELDS_DESCRIPTOR)
            field(GLOBAL_DESCRIPTOR)
            field(ID_DESCRIPTOR)
            field(MODEL_DESCRIPTOR)
            field(STATE_DESCRIPTOR)
            field(TARGET_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
            field(URL_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the loop, and an index matching no descriptor falls to skipValue,
            // so unrecognised keys are consumed and discarded instead of failing.
            when (findNextFieldIndex()) {
                ANCHOR_DESCRIPTOR.index -> builder.anchor = deserializeComponentPropertyDocument(deserializer)
                FIELDS_DESCRIPTOR.index -> builder.fields =
                    deserializer.deserializeMap(FIELDS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, ComponentProperty>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // An entry whose value is absent aborts the whole read, so
                            // {"fields":{"a":null}} throws instead of leaving out key "a".
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'fields'.")
                            }
                            val v0 = deserializeComponentPropertyDocument(deserializer)
                            // If a key repeats inside "fields", the later value replaces the
                            // earlier one.
                            map0[k0] = v0
                        }
                        map0
                    }
                GLOBAL_DESCRIPTOR.index -> builder.global = deserializeComponentPropertyDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeComponentPropertyDocument(deserializer)
                MODEL_DESCRIPTOR.index -> builder.model = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializer.deserializeMutationActionSetStateParameterDocument()
                TARGET_DESCRIPTOR.index -> builder.target = deserializeComponentPropertyDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = deserializeComponentPropertyDocument(deserializer)
                URL_DESCRIPTOR.index -> builder.url = deserializeComponentPropertyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs after every field has been read and before build, so it sees the
        // builder's complete state.
        builder.correctErrors()
    }
    
    return builder.build()
}
