/*
 * Reads one JSON object into a ComponentBindingPropertiesValueProperties. It declares a descriptor
 * for each of eight JSON keys, registers them in an object descriptor, then loops over the fields
 * the deserializer reports and copies each matching value into a builder. The "predicates" array
 * is read element by element through deserializePredicateDocument. After the loop the builder is
 * corrected and built, so the result holds only the fields present in the input.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentBindingPropertiesValueProperties
import aws.sdk.kotlin.services.amplifyuibuilder.model.Predicate
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(InternalApi::class)
internal fun deserializeComponentBindingPropertiesValuePropertiesDocument(deserializer: Deserializer): ComponentBindingPropertiesValueProperties {
    // Properties absent from the input are never assigned, so they keep whatever the builder
    // starts with.
    val builder = ComponentBindingPropertiesValueProperties.Builder()
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("model"))
    val PREDICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("predicates"))
    val SLOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("slotName"))
    val USERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAttribute"))
    // findNextFieldIndex reports a field by the index of the registered descriptor whose JSON name
    // it matches, so every descriptor compared in the loop must be added here.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields arrive in input order, not registration order; a key such as "extra" matches no
        // descriptor and goes to skipValue, so unknown keys are consumed without failing.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                MODEL_DESCRIPTOR.index -> builder.model = deserializeString()
                // Elements are appended in array order, so [p1, p2] becomes a list of p1 then p2;
                // an empty array yields an empty list.
                PREDICATES_DESCRIPTOR.index -> builder.predicates =
                    deserializer.deserializeList(PREDICATES_DESCRIPTOR) {
                        val col0 = mutableListOf<Predicate>()
                        while (hasNextElement()) {
                            // A null element fails the whole object: for [{...}, null] the first
                            // element is parsed and the exception is thrown at the second.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'predicates'.")
                            }
                            val el0 = deserializer.deserializePredicateDocument()
                            col0.add(el0)
                        }
                        col0
                    }
                SLOTNAME_DESCRIPTOR.index -> builder.slotName = deserializeString()
                USERATTRIBUTE_DESCRIPTOR.index -> builder.userAttribute = deserializeString()
                // Null means the object has no more fields, which is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every field has been read, so it sees the complete set of assigned
    // values before build.
    builder.correctErrors()
    return builder.build()
}
