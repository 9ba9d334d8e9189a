/*
 * Writes a CodegenGenericDataField as a JSON object using the same JSON key names the matching
 * deserializer reads. Each property is written only when it is non-null, so absent values produce
 * no key at all rather than a JSON null. The struct is opened with beginStruct, filled inside
 * apply, and closed with endStruct.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataField
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeCodegenGenericDataRelationshipTypeDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCodegenGenericDataFieldDocument(serializer: Serializer, input: CodegenGenericDataField) {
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
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The enum is written as its value string, which is the form fromValue parses on the read
        // side.
        input.dataType?.let { field(DATATYPE_DESCRIPTOR, it.value) }
        input.dataTypeValue?.let { field(DATATYPEVALUE_DESCRIPTOR, it) }
        // Keys are written in the order of these calls, not the order they were registered. With
        // every property set, the output order is dataType, dataTypeValue, required, readOnly,
        // isArray, relationship.
        input.required?.let { field(REQUIRED_DESCRIPTOR, it) }
        input.readOnly?.let { field(READONLY_DESCRIPTOR, it) }
        input.isArray?.let { field(ISARRAY_DESCRIPTOR, it) }
        // The nested relationship is written as a sub-object through the passed serializer
        // function.
        input.relationship?.let { field(RELATIONSHIP_DESCRIPTOR, it, Serializer::serializeCodegenGenericDataRelationshipTypeDocument) }
    }.endStruct()
}
