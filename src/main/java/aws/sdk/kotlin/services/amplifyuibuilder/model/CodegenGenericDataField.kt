/*
 * Describes one field of a generic data schema as an immutable value with five required properties
 * and one optional relationship. The constructor enforces the required ones: build throws
 * IllegalArgumentException naming the first null one in declaration order, unless correctErrors
 * has first filled the gaps with placeholders. Equality and hashing cover all six properties, and
 * the required ones are hashed without null checks because the constructor has already ruled out
 * null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A field of a model or non-model in a generic data schema.
 */
public class CodegenGenericDataField private constructor(builder: Builder) {
    /**
     * The checks run in declaration order, so with both dataType and required missing, the message
     * names dataType.
     */
    public val dataType: CodegenGenericDataFieldDataType = requireNotNull(builder.dataType) { "A non-null value must be provided for dataType" }
    public val dataTypeValue: String = requireNotNull(builder.dataTypeValue) { "A non-null value must be provided for dataTypeValue" }
    public val isArray: Boolean = requireNotNull(builder.isArray) { "A non-null value must be provided for isArray" }
    public val readOnly: Boolean = requireNotNull(builder.readOnly) { "A non-null value must be provided for readOnly" }
    public val relationship: CodegenGenericDataRelationshipType? = builder.relationship
    public val required: Boolean = requireNotNull(builder.required) { "A non-null value must be provided for required" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CodegenGenericDataField = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodegenGenericDataField(")
        append("dataType=$dataType,")
        append("dataTypeValue=$dataTypeValue,")
        append("isArray=$isArray,")
        append("readOnly=$readOnly,")
        append("relationship=$relationship,")
        append("required=$required")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataType.hashCode()
        result = 31 * result + dataTypeValue.hashCode()
        result = 31 * result + isArray.hashCode()
        result = 31 * result + readOnly.hashCode()
        // The only property that may be null, so it is the only one folded in with the 0 fallback.
        result = 31 * result + (relationship?.hashCode() ?: 0)
        result = 31 * result + required.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CodegenGenericDataField

        if (dataType != other.dataType) return false
        if (dataTypeValue != other.dataTypeValue) return false
        if (isArray != other.isArray) return false
        if (readOnly != other.readOnly) return false
        if (relationship != other.relationship) return false
        if (required != other.required) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var dataType: CodegenGenericDataFieldDataType? = null
        public var dataTypeValue: String? = null
        public var isArray: Boolean? = null
        public var readOnly: Boolean? = null
        public var relationship: CodegenGenericDataRelationshipType? = null
        public var required: Boolean? = null

        @PublishedApi
        internal fun build(): CodegenGenericDataField = CodegenGenericDataField(this)

        /**
         * Fills only the required properties that are still null, leaving any value already set
         * and the optional relationship untouched; after it, build cannot fail on these checks.
         * For example, a builder with only isArray = true keeps true and gets false for readOnly
         * and required and a placeholder for the rest.
         */
        internal fun correctErrors(): Builder {
            if (dataType == null) dataType = CodegenGenericDataFieldDataType.SdkUnknown("no value provided")
            if (dataTypeValue == null) dataTypeValue = ""
            if (isArray == null) isArray = false
            if (readOnly == null) readOnly = false
            if (required == null) required = false
            return this
        }
    }
}
