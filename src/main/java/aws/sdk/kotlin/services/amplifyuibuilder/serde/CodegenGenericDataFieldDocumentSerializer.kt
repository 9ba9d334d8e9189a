/*
 * Writes a CodegenGenericDataField to a Serializer as one JSON object. The field descriptors pair
 * each property with its JSON name and kind, and the object descriptor groups them.
 * serializeStruct then writes each property in turn and passes the optional relationship to the
 * relationship serializer.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataField
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Serializer.serializeCodegenGenericDataFieldDocument(input: CodegenGenericDataField) {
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

    // Output order follows the calls below, not the descriptor list, so required comes before
    // readOnly and isArray.
    serializeStruct(OBJ_DESCRIPTOR) {
        field(DATATYPE_DESCRIPTOR, input.dataType.value)
        field(DATATYPEVALUE_DESCRIPTOR, input.dataTypeValue)
        field(REQUIRED_DESCRIPTOR, input.required)
        field(READONLY_DESCRIPTOR, input.readOnly)
        field(ISARRAY_DESCRIPTOR, input.isArray)
        // A null relationship writes no key at all, rather than a JSON null.
        input.relationship?.let { field(RELATIONSHIP_DESCRIPTOR, it, Serializer::serializeCodegenGenericDataRelationshipTypeDocument) }
    }
}
