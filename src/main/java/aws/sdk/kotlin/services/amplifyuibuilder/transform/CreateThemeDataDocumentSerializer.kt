/*
 * Builds the JSON body for creating a theme: a name, a tags map, and overrides and values lists
 * whose elements are written by serializeThemeValuesDocument.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CreateThemeData
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeThemeValuesDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes CreateThemeData as one JSON object; null overrides and tags are left out.
 */
internal fun serializeCreateThemeDataDocument(serializer: Serializer, input: CreateThemeData) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("overrides"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name and values are written without a null check, so an empty values list still appears
        // as [].
        field(NAME_DESCRIPTOR, input.name)
        // overrides and values share serializeThemeValuesDocument, so the two lists have the same
        // element shape.
        input.overrides?.let { listField(OVERRIDES_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeThemeValuesDocument))
            }
        }}
        input.tags?.let { mapField(TAGS_DESCRIPTOR) {
            // Each tag is written as a plain map entry, with no nested serializer.
            for ((key, value) in it) entry(key, value)
        }}
        // values comes last in the output, after name, overrides and tags.
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeThemeValuesDocument))
            }
        }
    }
}
