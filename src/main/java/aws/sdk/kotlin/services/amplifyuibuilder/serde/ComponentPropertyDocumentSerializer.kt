/*
 * Builds fifteen field descriptors for the JSON keys of a ComponentProperty and writes each
 * non-null member through the matching helper. Nested structures go to other serializers: both
 * binding-property members to serializeComponentPropertyBindingPropertiesDocument, bindings
 * entries to serializeFormBindingElementDocument, and condition to
 * serializeComponentConditionPropertyDocument. Keys are emitted in the order of the struct block,
 * starting with value, rather than in the descriptor order.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentProperty
import aws.sdk.kotlin.services.amplifyuibuilder.transform.serializeComponentConditionPropertyDocument
import aws.sdk.kotlin.services.amplifyuibuilder.transform.serializeFormBindingElementDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ComponentProperty as one JSON object; null members are left out and concat recurses.
 */
internal fun serializeComponentPropertyDocument(serializer: Serializer, input: ComponentProperty) {
    val BINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bindingProperties"))
    val BINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("bindings"))
    val COLLECTIONBINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("collectionBindingProperties"))
    val COMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentName"))
    val CONCAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("concat"))
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("condition"))
    val CONFIGURED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("configured"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val EVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("event"))
    val IMPORTEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("importedValue"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("model"))
    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("property"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val USERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAttribute"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDINGPROPERTIES_DESCRIPTOR)
        field(BINDINGS_DESCRIPTOR)
        field(COLLECTIONBINDINGPROPERTIES_DESCRIPTOR)
        field(COMPONENTNAME_DESCRIPTOR)
        field(CONCAT_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
        field(CONFIGURED_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(EVENT_DESCRIPTOR)
        field(IMPORTEDVALUE_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(USERATTRIBUTE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
        // bindingProperties and collectionBindingProperties share one serializer, so both members
        // produce the same JSON shape.
        input.bindingProperties?.let { field(BINDINGPROPERTIES_DESCRIPTOR, it, ::serializeComponentPropertyBindingPropertiesDocument) }
        input.collectionBindingProperties?.let { field(COLLECTIONBINDINGPROPERTIES_DESCRIPTOR, it, ::serializeComponentPropertyBindingPropertiesDocument) }
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it) }
        input.model?.let { field(MODEL_DESCRIPTOR, it) }
        input.bindings?.let {
            // Each map entry is written under its own key, with its value wrapped so that
            // serializeFormBindingElementDocument writes it as an object. An empty map still
            // writes the bindings key.
            mapField(BINDINGS_DESCRIPTOR) {
                it.forEach { (key, value) -> entry(key, value.asSdkSerializable(::serializeFormBindingElementDocument)) }
            }
        }
        input.event?.let { field(EVENT_DESCRIPTOR, it) }
        input.userAttribute?.let { field(USERATTRIBUTE_DESCRIPTOR, it) }
        input.concat?.let {
            listField(CONCAT_DESCRIPTOR) {
                // Each element goes back through this same function, one call per nesting level.
                // For example, a concat holding two properties that each set only value writes an
                // array of two objects, each with its own value key.
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeComponentPropertyDocument))
            }
        }
        input.condition?.let { field(CONDITION_DESCRIPTOR, it, ::serializeComponentConditionPropertyDocument) }
        // configured has SerialKind.Boolean, so it is written as a JSON boolean, not as a string.
        input.configured?.let { field(CONFIGURED_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
        input.importedValue?.let { field(IMPORTEDVALUE_DESCRIPTOR, it) }
        input.componentName?.let { field(COMPONENTNAME_DESCRIPTOR, it) }
        input.property?.let { field(PROPERTY_DESCRIPTOR, it) }
    }
}
