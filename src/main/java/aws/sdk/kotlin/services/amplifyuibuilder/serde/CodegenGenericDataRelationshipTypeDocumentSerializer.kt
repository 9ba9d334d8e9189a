/*
 * Writes a CodegenGenericDataRelationshipType as one JSON object through the Serializer that the
 * function extends. Each call builds nine field descriptors that name the JSON keys and their
 * kinds, registers them in an object descriptor, and then writes the members in the order the
 * struct block lists them. Lists of strings become arrays, booleans and strings are written
 * directly, and the type enum is written through its value.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataRelationshipType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The function is an extension, so the serializeStruct call below runs on the receiver serializer.
 */
fun Serializer.serializeCodegenGenericDataRelationshipTypeDocument(input: CodegenGenericDataRelationshipType) {
    val ASSOCIATEDFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associatedFields"))
    val BELONGSTOFIELDONRELATEDMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("belongsToFieldOnRelatedModel"))
    val CANUNLINKASSOCIATEDMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("canUnlinkAssociatedModel"))
    val ISHASMANYINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isHasManyIndex"))
    val RELATEDJOINFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relatedJoinFieldName"))
    val RELATEDJOINTABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relatedJoinTableName"))
    val RELATEDMODELFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("relatedModelFields"))
    val RELATEDMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relatedModelName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // The object descriptor groups all nine field descriptors that the struct block writes under.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDFIELDS_DESCRIPTOR)
        field(BELONGSTOFIELDONRELATEDMODEL_DESCRIPTOR)
        field(CANUNLINKASSOCIATEDMODEL_DESCRIPTOR)
        field(ISHASMANYINDEX_DESCRIPTOR)
        field(RELATEDJOINFIELDNAME_DESCRIPTOR)
        field(RELATEDJOINTABLENAME_DESCRIPTOR)
        field(RELATEDMODELFIELDS_DESCRIPTOR)
        field(RELATEDMODELNAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Null members are left out; hasManyIndex goes under the key "isHasManyIndex".
    serializeStruct(OBJ_DESCRIPTOR) {
        // An empty associatedFields list is still non-null, so the key is written with an array
        // holding no elements; only a null list leaves the key out.
        input.associatedFields?.let {
            listField(ASSOCIATEDFIELDS_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        input.belongsToFieldOnRelatedModel?.let { field(BELONGSTOFIELDONRELATEDMODEL_DESCRIPTOR, it) }
        input.canUnlinkAssociatedModel?.let { field(CANUNLINKASSOCIATEDMODEL_DESCRIPTOR, it) }
        input.hasManyIndex?.let { field(ISHASMANYINDEX_DESCRIPTOR, it) }
        input.relatedJoinFieldName?.let { field(RELATEDJOINFIELDNAME_DESCRIPTOR, it) }
        input.relatedJoinTableName?.let { field(RELATEDJOINTABLENAME_DESCRIPTOR, it) }
        // relatedModelFields follows the same rule as associatedFields: each element is written as
        // a plain string, in list order.
        input.relatedModelFields?.let {
            listField(RELATEDMODELFIELDS_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        input.relatedModelName?.let { field(RELATEDMODELNAME_DESCRIPTOR, it) }
        // The field receives it.value, the enum's value string, rather than the enum object
        // itself.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
