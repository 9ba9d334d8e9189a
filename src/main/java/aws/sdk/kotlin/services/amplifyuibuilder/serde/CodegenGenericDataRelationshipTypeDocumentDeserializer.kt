/*
 * Reads one JSON object into a CodegenGenericDataRelationshipType. It first pairs each JSON key
 * with its serial kind in a field descriptor and registers all of them in OBJ_DESCRIPTOR. It then
 * loops over the object's fields and matches each field's index against those descriptors. Each
 * matched value is written into a builder: the two arrays become lists of strings, and "type" goes
 * through GenericDataRelationshipType.fromValue. When no fields remain, the builder's
 * correctErrors runs, then build returns the result.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataRelationshipType
import aws.sdk.kotlin.services.amplifyuibuilder.model.GenericDataRelationshipType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCodegenGenericDataRelationshipTypeDocument(deserializer: Deserializer): CodegenGenericDataRelationshipType {
    val builder = CodegenGenericDataRelationshipType.Builder()
    // These descriptors are local, so each call creates them again. Their indexes are the values
    // that findNextFieldIndex returns and that the when below compares against, so each key must
    // appear both here and in OBJ_DESCRIPTOR.
    val ASSOCIATEDFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associatedFields"))
    val BELONGSTOFIELDONRELATEDMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("belongsToFieldOnRelatedModel"))
    val CANUNLINKASSOCIATEDMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("canUnlinkAssociatedModel"))
    val ISHASMANYINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isHasManyIndex"))
    val RELATEDJOINFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relatedJoinFieldName"))
    val RELATEDJOINTABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relatedJoinTableName"))
    val RELATEDMODELFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("relatedModelFields"))
    val RELATEDMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relatedModelName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null result means the object has no more fields and ends the loop. A key with no
            // descriptor falls to skipValue, so extra JSON keys are consumed and ignored instead
            // of failing the read.
            when (findNextFieldIndex()) {
                ASSOCIATEDFIELDS_DESCRIPTOR.index -> {
                    // An empty JSON array still reaches the assignment below, so associatedFields
                    // becomes an empty list rather than staying unset.
                    val col1 = mutableListOf<String>()
                    deserializer.deserializeList(ASSOCIATEDFIELDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element throws instead of being dropped. For example, ["a",
                            // null] fails rather than yielding ["a"], so the list never holds
                            // nulls.
                            val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'associatedFields'.")
                            col1.add(el0)
                        }
                    }
                    builder.associatedFields = col1
                }
                BELONGSTOFIELDONRELATEDMODEL_DESCRIPTOR.index -> builder.belongsToFieldOnRelatedModel = deserializeString()
                CANUNLINKASSOCIATEDMODEL_DESCRIPTOR.index -> builder.canUnlinkAssociatedModel = deserializeBoolean()
                // The JSON key isHasManyIndex is stored in the builder property hasManyIndex, not
                // a property named after the key.
                ISHASMANYINDEX_DESCRIPTOR.index -> builder.hasManyIndex = deserializeBoolean()
                RELATEDJOINFIELDNAME_DESCRIPTOR.index -> builder.relatedJoinFieldName = deserializeString()
                RELATEDJOINTABLENAME_DESCRIPTOR.index -> builder.relatedJoinTableName = deserializeString()
                RELATEDMODELFIELDS_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<String>()
                    deserializer.deserializeList(RELATEDMODELFIELDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // The same rule applies here: a null element in relatedModelFields
                            // aborts the whole read with DeserializationException.
                            val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'relatedModelFields'.")
                            col2.add(el0)
                        }
                    }
                    builder.relatedModelFields = col2
                }
                RELATEDMODELNAME_DESCRIPTOR.index -> builder.relatedModelName = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = GenericDataRelationshipType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop ends, so correctErrors sees every field that was read before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
