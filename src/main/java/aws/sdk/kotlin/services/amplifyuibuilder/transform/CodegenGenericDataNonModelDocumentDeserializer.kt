/*
 * Reads a JSON object into a CodegenGenericDataNonModel through the smithy Deserializer. A
 * descriptor declares the single "fields" key. The struct loop asks for the index of the next
 * known field and fills builder.fields from the nested map. It skips the value of any other key
 * and stops once no field is left. The builder then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataField
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataNonModel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCodegenGenericDataNonModelDocument(deserializer: Deserializer): CodegenGenericDataNonModel {
    val builder = CodegenGenericDataNonModel.Builder()

    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("fields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, which means the object has no
        // more keys.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIELDS_DESCRIPTOR.index -> builder.fields =
                    deserializer.deserializeMap(FIELDS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, CodegenGenericDataField>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A JSON null value is consumed with deserializeNull so that the
                            // reader moves past it, and that entry is dropped. For example, {"a":
                            // {...}, "b": null} yields a map holding only "a".
                            val v0 = if (nextHasValue()) deserializeCodegenGenericDataFieldDocument(deserializer) else { deserializeNull(); null }
                            if (v0 != null) {
                                map0[k0] = v0
                            }
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If "fields" never appears in the input, builder.fields keeps its builder default going into
    // correctErrors and build.
    builder.correctErrors()
    return builder.build()
}
