/*
 * Describes how a field relates to another data model as an immutable value of nine optional
 * properties: names of the related model and its join table and field, lists of associated and
 * related fields, flags, and a relationship type. The inline DSL runs a block on a fresh Builder,
 * and build hands it to the private constructor, which reads each property once. Nothing is
 * required and correctErrors returns the builder as is, so an empty block is valid. Equality,
 * hashing and toString visit the properties in one fixed order.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The relationship of a field to another data model.
 */
public class CodegenGenericDataRelationshipType private constructor(builder: Builder) {
    public val associatedFields: List<String>? = builder.associatedFields
    public val belongsToFieldOnRelatedModel: String? = builder.belongsToFieldOnRelatedModel
    public val canUnlinkAssociatedModel: Boolean? = builder.canUnlinkAssociatedModel
    public val hasManyIndex: Boolean? = builder.hasManyIndex
    public val relatedJoinFieldName: String? = builder.relatedJoinFieldName
    public val relatedJoinTableName: String? = builder.relatedJoinTableName
    public val relatedModelFields: List<String>? = builder.relatedModelFields
    public val relatedModelName: String? = builder.relatedModelName
    public val type: GenericDataRelationshipType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CodegenGenericDataRelationshipType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodegenGenericDataRelationshipType(")
        append("associatedFields=$associatedFields,")
        append("belongsToFieldOnRelatedModel=$belongsToFieldOnRelatedModel,")
        append("canUnlinkAssociatedModel=$canUnlinkAssociatedModel,")
        append("hasManyIndex=$hasManyIndex,")
        append("relatedJoinFieldName=$relatedJoinFieldName,")
        append("relatedJoinTableName=$relatedJoinTableName,")
        append("relatedModelFields=$relatedModelFields,")
        append("relatedModelName=$relatedModelName,")
        append("type=$type")
        append(")")
    }

    /**
     * Starts from associatedFields and folds each next property in as 31 * result + hash, with 0
     * for null, wrapping on Int overflow. For example, with only hasManyIndex = false, the value
     * is 1237 after the fourth step, and five more multiplications by 31 overflow Int and wrap to
     * 1054521419.
     */
    override fun hashCode(): Int {
        var result = (associatedFields?.hashCode() ?: 0)
        result = 31 * result + (belongsToFieldOnRelatedModel?.hashCode() ?: 0)
        result = 31 * result + (canUnlinkAssociatedModel?.hashCode() ?: 0)
        result = 31 * result + (hasManyIndex?.hashCode() ?: 0)
        result = 31 * result + (relatedJoinFieldName?.hashCode() ?: 0)
        result = 31 * result + (relatedJoinTableName?.hashCode() ?: 0)
        result = 31 * result + (relatedModelFields?.hashCode() ?: 0)
        result = 31 * result + (relatedModelName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CodegenGenericDataRelationshipType

        // Lists compare by contents and order, so the same associated fields in a different order
        // make two relationships unequal.
        if (associatedFields != other.associatedFields) return false
        if (belongsToFieldOnRelatedModel != other.belongsToFieldOnRelatedModel) return false
        if (canUnlinkAssociatedModel != other.canUnlinkAssociatedModel) return false
        if (hasManyIndex != other.hasManyIndex) return false
        if (relatedJoinFieldName != other.relatedJoinFieldName) return false
        if (relatedJoinTableName != other.relatedJoinTableName) return false
        if (relatedModelFields != other.relatedModelFields) return false
        if (relatedModelName != other.relatedModelName) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var associatedFields: List<String>? = null
        public var belongsToFieldOnRelatedModel: String? = null
        public var canUnlinkAssociatedModel: Boolean? = null
        public var hasManyIndex: Boolean? = null
        public var relatedJoinFieldName: String? = null
        public var relatedJoinTableName: String? = null
        public var relatedModelFields: List<String>? = null
        public var relatedModelName: String? = null
        /**
         * Builder properties can be set in any order and reassigned; only the values present when
         * build runs are kept.
         */
        public var type: GenericDataRelationshipType? = null

        @PublishedApi
        internal fun build(): CodegenGenericDataRelationshipType = CodegenGenericDataRelationshipType(this)

        internal fun correctErrors(): Builder = this
    }
}
