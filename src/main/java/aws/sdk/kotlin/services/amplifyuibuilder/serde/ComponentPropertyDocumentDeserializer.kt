/*
 * Reads one ComponentProperty from a JSON-style stream by declaring its fifteen fields, walking
 * the struct field by field and filling a builder. Nested values go to other document readers:
 * binding properties and conditions to their own readers, map values to the form binding element
 * reader, and list elements back into this same function, so nested concat trees recurse. Fields
 * not declared here are skipped, and once the field stream ends the builder is corrected and then
 * built.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentProperty
import aws.sdk.kotlin.services.amplifyuibuilder.model.FormBindingElement
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeFormBindingElementDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of a ComponentProperty object; recursion
 * depth grows with each level of nested concat lists.
 */
internal fun deserializeComponentPropertyDocument(deserializer: Deserializer): ComponentProperty {
    val builder = ComponentProperty.Builder()
    // Descriptors are rebuilt on every call, and the when below matches on their indexes, so each
    // one must be registered in OBJ_DESCRIPTOR before deserializeStruct runs.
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
    // findNextFieldIndex yields the index of the next declared field, or null when the object has
    // no more fields, which is the only exit from this loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole sub-object from the same deserializer,
                // leaving the stream at the next field of this struct.
                BINDINGPROPERTIES_DESCRIPTOR.index -> builder.bindingProperties = deserializeComponentPropertyBindingPropertiesDocument(deserializer)
                BINDINGS_DESCRIPTOR.index -> builder.bindings =
                    deserializer.deserializeMap(BINDINGS_DESCRIPTOR) {
                        // Keys are stored in arrival order; if a key repeats, the later value
                        // replaces the earlier one, and an empty JSON object yields an empty map
                        // rather than null.
                        val map0 = mutableMapOf<String, FormBindingElement>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key whose value is null aborts the whole read instead of storing a
                            // null entry.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'bindings'.")
                            val v0 = deserializeFormBindingElementDocument(deserializer)
                            map0[k0] = v0
                        }
                        map0
                    }
                // Uses the same reader as bindingProperties, so both fields share one shape.
                COLLECTIONBINDINGPROPERTIES_DESCRIPTOR.index -> builder.collectionBindingProperties = deserializeComponentPropertyBindingPropertiesDocument(deserializer)
                // Each scalar field is a plain assignment, so if a name such as componentName
                // appears twice, the second value wins.
                COMPONENTNAME_DESCRIPTOR.index -> builder.componentName = deserializeString()
                CONCAT_DESCRIPTOR.index -> builder.concat =
                    deserializer.deserializeList(CONCAT_DESCRIPTOR) {
                        // Element order from the input is kept, and an empty array gives an empty
                        // list.
                        val col0 = mutableListOf<ComponentProperty>()
                        while (hasNextElement()) {
                            // A null element in the array aborts the read rather than being
                            // dropped or kept as null.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'concat'.")
                            // Recursive call: each element is a full ComponentProperty, read by
                            // this same function from the shared deserializer.
                            val el0 = deserializeComponentPropertyDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializeComponentConditionPropertyDocument(deserializer)
                CONFIGURED_DESCRIPTOR.index -> builder.configured = deserializeBoolean()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                EVENT_DESCRIPTOR.index -> builder.event = deserializeString()
                IMPORTEDVALUE_DESCRIPTOR.index -> builder.importedValue = deserializeString()
                MODEL_DESCRIPTOR.index -> builder.model = deserializeString()
                PROPERTY_DESCRIPTOR.index -> builder.property = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                USERATTRIBUTE_DESCRIPTOR.index -> builder.userAttribute = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // A null index ends the object; any other unmatched index is skipped so that
                // unknown fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so the correction sees the final field values
    // before build creates the immutable result.
    builder.correctErrors()
    return builder.build()
}
