/*
 * Writes an UpdateThemeData value as a JSON object with the keys id, name, overrides and values,
 * using the runtime Serializer. The field descriptors are built on each call and registered on one
 * object descriptor. The struct body then writes only the non-null members, and every list element
 * is handed to serializeThemeValuesDocument.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateThemeData
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeThemeValuesDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdateThemeDataDocument(serializer: Serializer, input: UpdateThemeData) {
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("overrides"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the output entirely rather than written as JSON null.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Values are written before overrides, so the key order in the output follows this block,
        // not the descriptor order. An empty list still writes its key with no entries.
        input.values?.let { listField(VALUES_DESCRIPTOR) {
            for (valuesEntry in it) {
                serializeSdkSerializable(asSdkSerializable(valuesEntry, ::serializeThemeValuesDocument))
            }
        }}
        input.overrides?.let { listField(OVERRIDES_DESCRIPTOR) {
            for (overridesEntry in it) {
                serializeSdkSerializable(asSdkSerializable(overridesEntry, ::serializeThemeValuesDocument))
            }
        }}
    }
}
