/*
 * Reads one JSON object into a ComponentBindingPropertiesValueProperties by matching each key
 * against eight field descriptors and storing the decoded value in a builder. Seven fields are
 * strings, and "predicates" is a list whose elements go to deserializePredicateDocument. The
 * builder passes through correctErrors before build, so the result comes from that builder and not
 * from the JSON alone.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentBindingPropertiesValueProperties
import aws.sdk.kotlin.services.amplifyuibuilder.model.Predicate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeComponentBindingPropertiesValuePropertiesDocument(deserializer: Deserializer): ComponentBindingPropertiesValueProperties {
    val builder = ComponentBindingPropertiesValueProperties.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key; a key spelled differently in
    // the input will not match any of them.
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("model"))
    val PREDICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("predicates"))
    val SLOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("slotName"))
    val USERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAttribute"))

    // The when below compares against each descriptor's index, so every descriptor must be
    // registered here before deserializeStruct runs.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(FIELD_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(PREDICATES_DESCRIPTOR)
        field(SLOTNAME_DESCRIPTOR)
        field(USERATTRIBUTE_DESCRIPTOR)
    }

    // For {"bucket":"b","x":1}, the first pass sets bucket, the second skips x as unknown, and the
    // third returns null, which ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Plain assignment means that if a key appears twice, the later value replaces the
                // earlier one.
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                MODEL_DESCRIPTOR.index -> builder.model = deserializeString()
                PREDICATES_DESCRIPTOR.index -> builder.predicates =
                    deserializer.deserializeList(PREDICATES_DESCRIPTOR) {
                        val col0 = mutableListOf<Predicate>()
                        // Given [p1, null, p2], this builds a list of two predicates.
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                val el0 = deserializePredicateDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            deserializeNull()
                        }
                        col0
                    }
                SLOTNAME_DESCRIPTOR.index -> builder.slotName = deserializeString()
                USERATTRIBUTE_DESCRIPTOR.index -> builder.userAttribute = deserializeString()
                // A null index marks the end of the object; any key outside the eight is skipped
                // so the reader stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so build sees the corrected builder.
    return builder.apply { correctErrors() }
        .build()
}
