/*
 * Wraps the optional map of a non-model type's fields in an immutable value built through the
 * inline DSL. Its equality, hash and string form depend on that map alone, and correctErrors
 * leaves it null when unset.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A non-model type in a generic data schema.
 */
public class CodegenGenericDataNonModel private constructor(builder: Builder) {
    public val fields: Map<String, CodegenGenericDataField>? = builder.fields

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CodegenGenericDataNonModel = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodegenGenericDataNonModel(")
        append("fields=$fields")
        append(")")
    }

    /**
     * A null map hashes to 0, the same as an empty map, yet equals does not treat the two as
     * equal.
     */
    override fun hashCode(): Int {
        var result = (fields?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CodegenGenericDataNonModel

        if (fields != other.fields) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var fields: Map<String, CodegenGenericDataField>? = null

        @PublishedApi
        internal fun build(): CodegenGenericDataNonModel = CodegenGenericDataNonModel(this)

        internal fun correctErrors(): Builder = this
    }
}
