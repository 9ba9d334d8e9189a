/*
 * Writes an UpdateComponentData value as one JSON object through the smithy serde Serializer. The
 * public function builds a field descriptor per member and an object descriptor, then opens a
 * struct and writes only the members that are non-null; absent members are left out rather than
 * written as null. Nested structures are handed to their own document serializers through
 * asSdkSerializable, while some list and map members go to private extension writers that read the
 * same input again. Each writer must run inside its matching listField or mapField block, because
 * it writes into the list or map that block has opened.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateComponentData
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdateComponentDataDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: UpdateComponentData) { 
    val 
BINDINGPROPERTIES_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("bindingProperties"))
val 
    CHILDREN_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("children"))
val 
    COLLECTIONPROPERTIES_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("collectionProperties"))
val 
    COMPONENTTYPE_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("componentType"))
val 
    EVENTS_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("events"))
val 
    ID_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("id"))
val 
    NAME_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("name"))
val 
    OVERRIDES_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("overrides"))
val 
    // Has no JSON name and is not registered in OBJ_DESCRIPTOR; it only describes each inner map
    // that is nested under an overrides key.
    OVERRIDES_c0ValueDescriptor  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map)
val 
    PROPERTIES_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("properties"))
val 
    SCHEMAVERSION_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("schemaVersion"))
val 
    SOURCEID_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("sourceId"))
val 
    VARIANTS_DESCRIPTOR  = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("variants"))

    // Fields are registered here in alphabetical order, while the struct block below writes them
    // in a different order, starting with id and ending with schemaVersion.
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            field(BINDINGPROPERTIES_DESCRIPTOR)
        field(CHILDREN_DESCRIPTOR)
        field(COLLECTIONPROPERTIES_DESCRIPTOR)
        field(COMPONENTTYPE_DESCRIPTOR)
        field(EVENTS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(VARIANTS_DESCRIPTOR)
    }

    // Each member is checked for null separately, so an input with only id and name set produces
    // an object with just those two keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
input.id?.let { field(ID_DESCRIPTOR, it) }
input.name?.let { field(NAME_DESCRIPTOR, it) }
input.sourceId?.let { field(SOURCEID_DESCRIPTOR, it) }
input.componentType?.let { field(COMPONENTTYPE_DESCRIPTOR, it) }
if (input.properties != null) {
    mapField(PROPERTIES_DESCRIPTOR) { 
        // Keys are written unchanged, and each value is a structure written by
        // serializeComponentPropertyDocument; an empty map still produces an empty JSON object,
        // because only null is skipped.
        input.properties.forEach { (key, value) ->
                        entry(key, value.asSdkSerializable(::serializeComponentPropertyDocument))
            }
    }
}
if (input.children != null) { 
        listField(CHILDREN_DESCRIPTOR) {
    // The writer reads input.children itself instead of taking the list, so its null-safe call
    // repeats the guard above.
    childrenListWriter(input)
    }
}
if (input.variants != null) { 
        listField(VARIANTS_DESCRIPTOR) {
    variantsListWriter(input)
    }
}
if (input.overrides != null) {
    mapField(OVERRIDES_DESCRIPTOR) { 
        // Overrides is a map of maps, so the value descriptor is passed down to describe each
        // nested map.
        overridesMapWriter(input, OVERRIDES_c0ValueDescriptor)
    }
}
if (input.bindingProperties != null) {
    mapField(BINDINGPROPERTIES_DESCRIPTOR) { 
        bindingPropertiesMapWriter(input)
    }
}
if (input.collectionProperties != null) {
    mapField(COLLECTIONPROPERTIES_DESCRIPTOR) { 
        input.collectionProperties.forEach { (key, value) ->
                        entry(key, value.asSdkSerializable(::serializeComponentDataConfigurationDocument))
            }
    }
}
if (input.events != null) {
    mapField(EVENTS_DESCRIPTOR) { 
        input.events.forEach { (key, value) ->
                        entry(key, value.asSdkSerializable(::serializeComponentEventDocument))
            }
    }
}
// Written last, after all collection members.
input.schemaVersion?.let { field(SCHEMAVERSION_DESCRIPTOR, it) }
    }
}

/**
 * Writes the children in list order, each one as a structure produced by
 * serializeComponentChildDocument.
 */
private fun ListSerializer.childrenListWriter(input: UpdateComponentData) {
    input.children?.forEach { serializeSdkSerializable(it.asSdkSerializable(::serializeComponentChildDocument)) }
}

/**
 * Same pattern as the children writer, using serializeComponentVariantDocument for each variant.
 */
private fun ListSerializer.variantsListWriter(input: UpdateComponentData) {
    input.variants?.forEach { serializeSdkSerializable(it.asSdkSerializable(::serializeComponentVariantDocument)) }
}

/**
 * For each outer key, opens a nested map under that key and writes the inner entries directly,
 * with no per-entry document serializer; for example, an outer key "a" whose inner map holds the
 * key "b" becomes "a":{"b":…}.
 */
private fun MapSerializer.overridesMapWriter(input: UpdateComponentData, descriptor: SdkFieldDescriptor) {
    input.overrides?.forEach { (key, value) ->
        mapEntry(key, descriptor) { value.forEach { (key1, value1) -> entry(key1, value1) } }
    }
}

/**
 * Each entry value is a structure written by serializeComponentBindingPropertiesValueDocument,
 * under its unchanged key.
 */
private fun MapSerializer.bindingPropertiesMapWriter(input: UpdateComponentData) {
    input.bindingProperties?.forEach { (key, value) ->
        entry(key, value.asSdkSerializable(::serializeComponentBindingPropertiesValueDocument))
    }
}
