/*
 * Writes a CreateComponentData value as a structure of JSON-named members through a Serializer.
 * Field descriptors give each member its serial kind and JSON name, the object descriptor groups
 * them, and serializeStruct then writes each member. Nested component values are passed to their
 * own document serializers through asSdkSerializable, so this function only shapes the outer
 * object and its maps and lists. Members that are null-checked are skipped when null, while the
 * rest are always written, even when empty.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.CreateComponentData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Every descriptor is rebuilt on each call, and nothing is kept between calls.
 */
fun serializeCreateComponentDataDocument(serializer: Serializer, input: CreateComponentData) {
    val BINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("bindingProperties"))
    val CHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("children"))
    val COLLECTIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("collectionProperties"))
    val COMPONENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentType"))
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("events"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("overrides"))
    // Descriptor for the nested maps inside "overrides"
    val OVERRIDES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("properties"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VARIANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variants"))
    // Fields are registered here in alphabetical order, which differs from the order in which the
    // block below writes them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDINGPROPERTIES_DESCRIPTOR)
        field(CHILDREN_DESCRIPTOR)
        field(COLLECTIONPROPERTIES_DESCRIPTOR)
        field(COMPONENTTYPE_DESCRIPTOR)
        field(EVENTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VARIANTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name and componentType are written without a null check, unlike sourceId on the next
        // line.
        field(NAME_DESCRIPTOR, input.name)
        input.sourceId?.let { field(SOURCEID_DESCRIPTOR, it) }
        field(COMPONENTTYPE_DESCRIPTOR, input.componentType)
        // properties is written with no null check, so an empty map still produces an empty object
        // rather than being left out.
        mapField(PROPERTIES_DESCRIPTOR) {
            input.properties.forEach { (key, value) ->
                entry(key, value.asSdkSerializable(::serializeComponentPropertyDocument))
            }
        }
        // A null children list leaves the key out entirely, while an empty list still writes an
        // empty array.
        input.children?.let {
            listField(CHILDREN_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeComponentChildDocument))
                }
            }
        }
        listField(VARIANTS_DESCRIPTOR) {
            for (el0 in input.variants) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeComponentVariantDocument))
            }
        }
        mapField(OVERRIDES_DESCRIPTOR) {
            input.overrides.forEach { (key, value) ->
                mapEntry(key, OVERRIDES_C0_DESCRIPTOR) {
                    value.forEach { (key1, value1) -> entry(key1, value1) }
                }
            }
        }
        mapField(BINDINGPROPERTIES_DESCRIPTOR) {
            input.bindingProperties.forEach { (key, value) ->
                entry(key, value.asSdkSerializable(::serializeComponentBindingPropertiesValueDocument))
            }
        }
        input.collectionProperties?.let {
            mapField(COLLECTIONPROPERTIES_DESCRIPTOR) {
                it.forEach { (key, value) ->
                    entry(key, value.asSdkSerializable(::serializeComponentDataConfigurationDocument))
                }
            }
        }
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                // Tag values are written directly as plain entries, with no nested serializer.
                it.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.events?.let {
            mapField(EVENTS_DESCRIPTOR) {
                it.forEach { (key, value) ->
                    entry(key, value.asSdkSerializable(::serializeComponentEventDocument))
                }
            }
        }
        // schemaVersion is written last and only when it is non-null.
        input.schemaVersion?.let { field(SCHEMAVERSION_DESCRIPTOR, it) }
    }
}
