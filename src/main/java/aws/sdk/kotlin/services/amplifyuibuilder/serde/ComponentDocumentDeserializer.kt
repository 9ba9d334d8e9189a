/*
 * Turns one JSON object into a Component by reading each known field into a Component.Builder,
 * then building it. Each JSON key has a field descriptor, and all of them are registered in one
 * object descriptor. A loop asks the deserializer which registered field comes next and stores the
 * decoded value on the builder. Nested values go to per-type document deserializers that read from
 * the same deserializer, so they consume their part of the input in order. Unknown keys are
 * skipped, and the builder gets correctErrors before build.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.Component
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentBindingPropertiesValue
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentChild
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentDataConfiguration
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentEvent
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentProperty
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentVariant
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeComponentDataConfigurationDocument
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
 * Keys missing from the input leave the matching builder property unset. If a key appears twice,
 * the later assignment overwrites the earlier one. Field order in the JSON does not matter,
 * because dispatch is by descriptor index rather than by position.
 */
internal fun deserializeComponentDocument(deserializer: Deserializer): Component {
    val builder = Component.Builder()
    // JsonSerialName sets the exact JSON key each descriptor matches, and SerialKind states the
    // shape that key is expected to hold. These descriptors are built again on every call.
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val BINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("bindingProperties"))
    val CHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("children"))
    val COLLECTIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("collectionProperties"))
    val COMPONENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentType"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentName"))
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("events"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MODIFIEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("modifiedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("overrides"))
        // This descriptor has no serial name and is not registered in OBJ_DESCRIPTOR. It only
        // describes the inner map inside each overrides entry.
        val OVERRIDES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("properties"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VARIANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variants"))

    // The when branches below compare the result of findNextFieldIndex against the indexes of
    // descriptors registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(BINDINGPROPERTIES_DESCRIPTOR)
        field(CHILDREN_DESCRIPTOR)
        field(COLLECTIONPROPERTIES_DESCRIPTOR)
        field(COMPONENTTYPE_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
        field(EVENTS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MODIFIEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VARIANTS_DESCRIPTOR)
    }

    // The lambda runs with the struct reader as receiver, so findNextFieldIndex,
    // deserializeString, deserializeInstant and skipValue all act on the field currently being
    // read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A registered descriptor's index selects its branch, and null means the object has no
            // more fields. Any other value is an unrecognised key; its value is skipped so that
            // the next read starts at the following field.
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                // For each entry, the key is read first and then nextHasValue is checked. A JSON
                // null value throws a DeserializationException instead of storing null, and the
                // value itself is read by the nested document deserializer. A duplicate key keeps
                // the last value, and an empty JSON object gives an empty map rather than leaving
                // the property unset.
                BINDINGPROPERTIES_DESCRIPTOR.index -> builder.bindingProperties = deserializer.deserializeMap(BINDINGPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, ComponentBindingPropertiesValue>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'bindingProperties'.")
                        val value0 = deserializeComponentBindingPropertiesValueDocument(deserializer)
                        col0[key0] = value0
                    }
                    col0
                }
                // Elements keep their JSON order. A null element throws a
                // DeserializationException, so the resulting list never contains nulls.
                CHILDREN_DESCRIPTOR.index -> builder.children = deserializer.deserializeList(CHILDREN_DESCRIPTOR) {
                    val col0 = mutableListOf<ComponentChild>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'children'.")
                        val el0 = deserializeComponentChildDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Values are read by deserializeComponentDataConfigurationDocument from the
                // transform package, using the same null check as the other maps.
                COLLECTIONPROPERTIES_DESCRIPTOR.index -> builder.collectionProperties = deserializer.deserializeMap(COLLECTIONPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, ComponentDataConfiguration>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'collectionProperties'.")
                        val value0 = deserializeComponentDataConfigurationDocument(deserializer)
                        col0[key0] = value0
                    }
                    col0
                }
                COMPONENTTYPE_DESCRIPTOR.index -> builder.componentType = deserializeString()
                // The timestamp is parsed from an ISO 8601 string, and so is modifiedAt below.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                ENVIRONMENTNAME_DESCRIPTOR.index -> builder.environmentName = deserializeString()
                // Same entry pattern as bindingProperties, with each value read as a
                // ComponentEvent.
                EVENTS_DESCRIPTOR.index -> builder.events = deserializer.deserializeMap(EVENTS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, ComponentEvent>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'events'.")
                        val value0 = deserializeComponentEventDocument(deserializer)
                        col0[key0] = value0
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MODIFIEDAT_DESCRIPTOR.index -> builder.modifiedAt = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // This is a map of maps. For example, {"a":{"b":"c"}} produces mapOf("a" to
                // mapOf("b" to "c")). A null at either level throws, and both messages name
                // 'overrides', so the text does not say which level failed.
                OVERRIDES_DESCRIPTOR.index -> builder.overrides = deserializer.deserializeMap(OVERRIDES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, Map<String, String>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'overrides'.")
                        // The inner map is read through the unnamed descriptor while the outer
                        // map's entry is still open. That is why the inner loop must consume every
                        // entry before col0 is assigned.
                        val value0 = deserializer.deserializeMap(OVERRIDES_C0_DESCRIPTOR) {
                            val col1 = mutableMapOf<String, String>()
                            while (hasNextEntry()) {
                                val key1 = key()
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'overrides'.")
                                val value1 = deserializeString()
                                col1[key1] = value1
                            }
                            col1
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                // Same entry pattern, with each value read as a ComponentProperty.
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, ComponentProperty>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'properties'.")
                        val value0 = deserializeComponentPropertyDocument(deserializer)
                        col0[key0] = value0
                    }
                    col0
                }
                SCHEMAVERSION_DESCRIPTOR.index -> builder.schemaVersion = deserializeString()
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                // Tag values are read as plain strings, and a null tag value throws rather than
                // being dropped.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        val value0 = deserializeString()
                        col0[key0] = value0
                    }
                    col0
                }
                // Same element pattern as children, with each element read as a ComponentVariant,
                // in order.
                VARIANTS_DESCRIPTOR.index -> builder.variants = deserializer.deserializeList(VARIANTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ComponentVariant>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'variants'.")
                        val el0 = deserializeComponentVariantDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }

                // When the object runs out of fields, the loop ends and deserializeStruct returns.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field present in the input has been assigned, so it sees
    // their final values. build then creates the Component from the builder.
    builder.correctErrors()
    return builder.build()
}
