/*
 * Writes a CreateComponentData value into a smithy Serializer as one JSON object. Descriptors give
 * each member its JSON key and kind, and the object descriptor groups them. Inside
 * serializeStruct, each non-null member is written. Nested component shapes are handed to their
 * own serialize*Document functions through asSdkSerializable, so this function only lays out the
 * top-level keys and collection structure.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeComponentBindingPropertiesValueDocument
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeComponentChildDocument
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeComponentDataConfigurationDocument
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeComponentEventDocument
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeComponentPropertyDocument
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeComponentVariantDocument
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds every descriptor again on each call and then writes the whole object in one
 * serializeStruct block, so the caller only passes the serializer and the input.
 */
fun serializeCreateComponentDataDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.amplifyuibuilder.model.CreateComponentData) {
    // The SerialKind tells the serializer whether to expect a map, list or string, and
    // JsonSerialName fixes the key, for example "bindingProperties" for this member.
    val BINDINGPROPERTIES_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("bindingProperties"))
    val CHILDREN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("children"))
    val COLLECTIONPROPERTIES_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("collectionProperties"))
    val COMPONENTTYPE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("componentType"))
    val EVENTS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("events"))
    val NAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("name"))
    val OVERRIDES_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("overrides"))
    // Descriptor for the nested maps held inside each overrides entry
    val OVERRIDES_C0_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map)
    val PROPERTIES_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("properties"))
    val SCHEMAVERSION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("schemaVersion"))
    val SOURCEID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("sourceId"))
    val TAGS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("tags"))
    val VARIANTS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("variants"))
    // Registers all twelve top-level field descriptors. OVERRIDES_C0_DESCRIPTOR is left out
    // because it describes the inner maps inside overrides, not a member of the object.
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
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
    // Members are written in the order of the statements below, not the alphabetical registration
    // order above. A null member produces no key at all, while an empty map or list is still
    // written as an empty object or array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let{field(NAME_DESCRIPTOR, it)}
        input.sourceId?.let{field(SOURCEID_DESCRIPTOR, it)}
        input.componentType?.let{field(COMPONENTTYPE_DESCRIPTOR, it)}
        // Each property value is wrapped so that serializeComponentPropertyDocument writes it as a
        // nested object under its key when the entry is emitted.
        input.properties?.let{it ->
            mapField(PROPERTIES_DESCRIPTOR) {
            for ((key, value) in it) {
                entry(key, asSdkSerializable(value, ::serializeComponentPropertyDocument))
            }
        }
        }
        if (input.children != null) {
        
        listField(CHILDREN_DESCRIPTOR) {
            // Children become array elements in the same order as the input list, each serialized
            // by serializeComponentChildDocument.
            for (el0 in input.children) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeComponentChildDocument))
            }
        }
        }
        if (input.variants != null) {
        
        listField(VARIANTS_DESCRIPTOR) {
            // Variants follow the same pattern as children, using
            // serializeComponentVariantDocument for each element.
            for (el0 in input.variants) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeComponentVariantDocument))
            }
        }
        }
        if (input.overrides != null) {
        
        // Overrides is a map of maps. For example, {"Button": {"color": "red"}} becomes
        // "overrides": {"Button": {"color": "red"}}.
        mapField(OVERRIDES_DESCRIPTOR) {
        input.overrides.forEach { (key, value) ->
            mapEntry(key, OVERRIDES_C0_DESCRIPTOR) {
                value.forEach { (key1, value1) -> entry(key1, value1) }
            }
        }
        }
        }
        if (input.bindingProperties != null) {
        
        mapField(BINDINGPROPERTIES_DESCRIPTOR) {
        // Each binding-property value is delegated to
        // serializeComponentBindingPropertiesValueDocument under its original key.
        input.bindingProperties.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeComponentBindingPropertiesValueDocument)) }
        }
        }
        if (input.collectionProperties != null) {
        
        mapField(COLLECTIONPROPERTIES_DESCRIPTOR) {
            // Collection-property values are data-configuration objects and are written by
            // serializeComponentDataConfigurationDocument.
            input.collectionProperties.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeComponentDataConfigurationDocument)) }
        }
        }
        input.tags?.let{it ->
            mapField(TAGS_DESCRIPTOR) {
            // Tag pairs are written unchanged as entries, with no nested serializer.
            for ((key, value) in it) {
                entry(key, value)
            }
        }
        }
        input.events?.let{it ->
            mapField(EVENTS_DESCRIPTOR) {
            for ((key, value) in it) {
                // Each event value is written as a nested object by
                // serializeComponentEventDocument.
                entry(key, asSdkSerializable(value, ::serializeComponentEventDocument))
            }
        }
        }
        // schemaVersion is the last key written, and it is omitted when null.
        input.schemaVersion?.let{field(SCHEMAVERSION_DESCRIPTOR, it)}
    }
}
