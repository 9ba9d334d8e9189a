/*
 * Reads a ComponentDataConfiguration from JSON through the smithy-kotlin Deserializer. It loops
 * over the object's fields, matches each field index against the descriptors, and fills a builder.
 * The identifiers and sort lists are read element by element. Nested predicate and sort entries
 * are delegated to deserializePredicateDocument and deserializeSortPropertyDocument. When no
 * fields remain, the builder is finished with correctErrors and then built.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentDataConfiguration
import aws.sdk.kotlin.services.amplifyuibuilder.model.SortProperty
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Members missing from the input are never assigned, so they keep the builder's initial values.
 */
public fun deserializeComponentDataConfigurationDocument(deserializer: Deserializer): ComponentDataConfiguration {
    val builder = ComponentDataConfiguration.Builder()
    val ComponentDataConfigurationIdentifiersDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("identifiers"))
    val ComponentDataConfigurationModelDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("model"))
    val ComponentDataConfigurationPredicateDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("predicate"))
    val ComponentDataConfigurationSortDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sort"))
    // The indices compared in the when below come from this descriptor, so every key that should
    // be recognised must be registered here.
    val objDescriptor = SdkObjectDescriptor.build {
        field(ComponentDataConfigurationIdentifiersDesc)
        field(ComponentDataConfigurationModelDesc)
        field(ComponentDataConfigurationPredicateDesc)
        field(ComponentDataConfigurationSortDesc)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // A null index means the object has no more fields and ends the loop. Keys that match
            // no descriptor fall to skipValue, which consumes their value so the next lookup
            // starts at a field boundary.
            when (findNextFieldIndex()) {
                ComponentDataConfigurationIdentifiersDesc.index -> builder.identifiers =
                    deserializer.deserializeList(ComponentDataConfigurationIdentifiersDesc) {
                        // Example: ["a", null, "b"] yields ["a", "b"]. An empty array yields an
                        // empty list, not an unset member.
                        val col0 = ArrayList<String>()
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                                continue
                            }
                            deserializeNull()
                        }
                        col0
                    }
                // If a key appears twice, the later value overwrites the earlier one.
                ComponentDataConfigurationModelDesc.index -> builder.model = deserializeString()
                ComponentDataConfigurationPredicateDesc.index -> builder.predicate = deserializePredicateDocument(deserializer)
                ComponentDataConfigurationSortDesc.index -> builder.sort =
                    deserializer.deserializeList(ComponentDataConfigurationSortDesc) {
                        val col0 = ArrayList<SortProperty>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                // Each non-null element is a nested object read by the sort helper
                                // with the same deserializer.
                                val el0 = deserializeSortPropertyDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            deserializeNull()
                        }
                        col0
                    }
                null -> break
                else -> skipValue()
            }
        }
    }
    // This runs after the loop and before build, so any change it makes to the builder is
    // reflected in the returned value.
    builder.correctErrors()
    return builder.build()
}
