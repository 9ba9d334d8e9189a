/*
 * Writes an ActionParameters as a JSON object using the same nine key names and serial kinds as
 * the matching deserializer, so the output can be read back. Only non-null properties are written,
 * and an absent property leaves out its key entirely. ComponentProperty values go through
 * serializeComponentPropertyDocument, "fields" is written as a nested map, and "state" uses the
 * serializer extension for mutation state parameters. The keys come out in the order of the calls
 * below rather than the order of the descriptors.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ActionParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeActionParametersDocument(serializer: Serializer, input: ActionParameters) {
    // These names and kinds must match the deserializer's descriptors, or a written key will be
    // skipped when it is read back.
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The let calls skip null properties, so a null type produces no "type" key at all rather
        // than a JSON null.
        input.type?.let { field(TYPE_DESCRIPTOR, it, ::serializeComponentPropertyDocument) }
        input.url?.let { field(URL_DESCRIPTOR, it, ::serializeComponentPropertyDocument) }
        input.anchor?.let { field(ANCHOR_DESCRIPTOR, it, ::serializeComponentPropertyDocument) }
        input.target?.let { field(TARGET_DESCRIPTOR, it, ::serializeComponentPropertyDocument) }
        input.global?.let { field(GLOBAL_DESCRIPTOR, it, ::serializeComponentPropertyDocument) }
        input.model?.let { field(MODEL_DESCRIPTOR, it) }
        input.id?.let { field(ID_DESCRIPTOR, it, ::serializeComponentPropertyDocument) }
        // A null map leaves out the "fields" key, while an empty map writes {}.
        if (input.fields != null) {
            mapField(FIELDS_DESCRIPTOR) {
                if (input.fields != null) {
                    for ((key, value) in input.fields) {
                        // asSdkSerializable wraps each value together with
                        // serializeComponentPropertyDocument so the map entry can write it as a
                        // nested object.
                        entry(key, asSdkSerializable(value, ::serializeComponentPropertyDocument))
                    }
                }
            }
        }
        // The serializer-receiver function reference lets the state parameter be written through
        // an extension on Serializer.
        input.state?.let { field(STATE_DESCRIPTOR, it, Serializer::serializeMutationActionSetStateParameterDocument) }
    }
}
