/*
 * Turns one JSON object into a Theme. Each JSON key is registered as a field descriptor, and a
 * loop reads fields in whatever order they arrive, storing each one on a Theme.Builder. The
 * overrides and values arrays are read element by element through deserializeThemeValuesDocument,
 * and tags becomes a string-to-string map. Fields absent from the input stay unset on the builder,
 * unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.Theme
import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValues
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be positioned at the start of a JSON object. The descriptors are
 * local values, so they are rebuilt on every call.
 */
internal fun deserializeThemeDocument(deserializer: Deserializer): Theme {
    val builder = Theme.Builder()
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MODIFIEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("modifiedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("overrides"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    // The when below matches on the index each descriptor receives when it is registered in this
    // block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MODIFIEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object closes, which ends the loop. A key
            // not in OBJ_DESCRIPTOR falls to else and its value is skipped. A repeated key
            // overwrites the earlier value on the builder.
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                // Timestamps are expected as ISO 8601 text rather than as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                ENVIRONMENTNAME_DESCRIPTOR.index -> builder.environmentName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MODIFIEDAT_DESCRIPTOR.index -> builder.modifiedAt = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OVERRIDES_DESCRIPTOR.index -> builder.overrides = deserializer.deserializeList(OVERRIDES_DESCRIPTOR) {
                    val col0 = mutableListOf<ThemeValues>()
                    while (hasNextElement()) {
                        // A JSON null inside the array throws instead of being dropped, so one
                        // null element fails the whole Theme.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'overrides'.")
                        }
                        val el0 = deserializeThemeValuesDocument(deserializer)
                        col0.add(el0)
                    }
                    // An empty array yields an empty list, not null, and elements keep their array
                    // order.
                    col0
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null map value throws. A duplicate key keeps the later value:
                        // {"a":"1","a":"2"} gives a mapped to "2".
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                        val value0 = deserializeString()
                        col0[key0] = value0
                    }
                    col0
                }
                // Read the same way as overrides: null elements throw and an empty array gives an
                // empty list.
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<ThemeValues>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'values'.")
                        }
                        val el0 = deserializeThemeValuesDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called before build, so whatever it changes on the builder is reflected in
    // the returned Theme.
    builder.correctErrors()
    return builder.build()
}
