/*
 * Holds a data model of a generic data schema as an immutable value of three optional properties,
 * built through the inline DSL. Because correctErrors changes nothing, every property may stay
 * null. Equality and hashing cover all three in declaration order.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A data model in a generic data schema.
 */
public class CodegenGenericDataModel private constructor(builder: Builder) {
    public val fields: Map<String, CodegenGenericDataField>? = builder.fields
    public val isJoinTable: Boolean? = builder.isJoinTable
    public val primaryKeys: List<String>? = builder.primaryKeys

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CodegenGenericDataModel = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodegenGenericDataModel(")
        append("fields=$fields,")
        append("isJoinTable=$isJoinTable,")
        append("primaryKeys=$primaryKeys")
        append(")")
    }

    /**
     * Folds as 31 * result + hash, with 0 for null. For example, with only isJoinTable = true, the
     * steps give 0, then 1231, then 31 * 1231 = 38161.
     */
    override fun hashCode(): Int {
        var result = (fields?.hashCode() ?: 0)
        result = 31 * result + (isJoinTable?.hashCode() ?: 0)
        result = 31 * result + (primaryKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CodegenGenericDataModel

        // Maps and lists compare by contents, so two models whose field maps were built separately
        // but hold equal entries are equal.
        if (fields != other.fields) return false
        if (isJoinTable != other.isJoinTable) return false
        if (primaryKeys != other.primaryKeys) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var fields: Map<String, CodegenGenericDataField>? = null
        public var isJoinTable: Boolean? = null
        public var primaryKeys: List<String>? = null

        @PublishedApi
        internal fun build(): CodegenGenericDataModel = CodegenGenericDataModel(this)

        internal fun correctErrors(): Builder = this
    }
}
