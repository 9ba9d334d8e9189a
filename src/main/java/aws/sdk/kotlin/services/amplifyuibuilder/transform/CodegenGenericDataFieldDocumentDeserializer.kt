/*
 * Turns one JSON object into a CodegenGenericDataField by filling a builder field by field. Field
 * descriptors are registered in an object descriptor. Inside deserializeStruct, a loop matches
 * each key's index against those descriptors and sets the builder property that goes with it. The
 * nested relationship object is handed to its own deserializer. After the object ends,
 * correctErrors runs on the builder, and only then is the result built.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataField
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataFieldDataType
import aws.sdk.kotlin.services.amplifyuibuilder.serde.deserializeCodegenGenericDataRelationshipTypeDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCodegenGenericDataFieldDocument(deserializer: Deserializer): CodegenGenericDataField {
    val builder = CodegenGenericDataField.Builder()
    // The when branches below compare against each descriptor's index, so a descriptor only
    // matches if it is also registered in OBJ_DESCRIPTOR.
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataType"))
    val DATATYPEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataTypeValue"))
    val ISARRAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isArray"))
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val RELATIONSHIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("relationship"))
    val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("required"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATATYPE_DESCRIPTOR)
        field(DATATYPEVALUE_DESCRIPTOR)
        field(ISARRAY_DESCRIPTOR)
        field(READONLY_DESCRIPTOR)
        field(RELATIONSHIP_DESCRIPTOR)
        field(REQUIRED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object closes, which ends the loop. Keys
            // that match no descriptor fall to skipValue, so extra keys are consumed and ignored
            // rather than failing.
            when(findNextFieldIndex()) {
                // The enum arrives as a plain string and is mapped through fromValue.
                DATATYPE_DESCRIPTOR.index -> builder.dataType = CodegenGenericDataFieldDataType.fromValue(deserializeString())
                DATATYPEVALUE_DESCRIPTOR.index -> builder.dataTypeValue = deserializeString()
                ISARRAY_DESCRIPTOR.index -> builder.isArray = deserializeBoolean()
                READONLY_DESCRIPTOR.index -> builder.readOnly = deserializeBoolean()
                // The relationship object is read with the same deserializer, so its tokens are
                // fully consumed before the loop asks for the next key.
                RELATIONSHIP_DESCRIPTOR.index -> builder.relationship = deserializeCodegenGenericDataRelationshipTypeDocument(deserializer)
                REQUIRED_DESCRIPTOR.index -> builder.required = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every present field has been read, so it sees the final builder state just
    // before build.
    builder.correctErrors()
    return builder.build()
}
