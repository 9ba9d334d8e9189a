/*
 * Holds the two required settings of a form's data type as an immutable value that is only ever
 * created through a Builder. Callers set members inside the block given to the companion invoke,
 * build() hands the Builder to the private constructor, and the constructor rejects any member
 * still null with IllegalArgumentException from requireNotNull. correctErrors() can run first to
 * give null members placeholders, so build() then succeeds even when nothing was set.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data type configuration of a form.
 */
public class FormDataTypeConfig private constructor(builder: Builder) {
    /** The source of the form's data. */
    public val dataSourceType: FormDataSourceType = requireNotNull(builder.dataSourceType) { "A non-null value must be provided for dataSourceType" }
    /** The name of the data type. */
    public val dataTypeName: String = requireNotNull(builder.dataTypeName) { "A non-null value must be provided for dataTypeName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FormDataTypeConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FormDataTypeConfig(")
        append("dataSourceType=$dataSourceType,")
        append("dataTypeName=$dataTypeName")
        append(")")
    }

    /**
     * Mixes the two member hashes with the factor 31: with hashes 1 and 2 the result is 31 * 1 + 2
     * = 33. Int overflow wraps silently, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = dataSourceType.hashCode()
        result = 31 * result + dataTypeName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal; null or any other type returns false
        // before any member is compared.
        if (other == null || this::class != other::class) return false

        other as FormDataTypeConfig

        if (dataSourceType != other.dataSourceType) return false
        if (dataTypeName != other.dataTypeName) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var dataSourceType: FormDataSourceType? = null
        public var dataTypeName: String? = null

        @PublishedApi
        internal fun build(): FormDataTypeConfig = FormDataTypeConfig(this)

        // Each required member that is still null gets a placeholder so build() does not throw.
        internal fun correctErrors(): Builder {
            if (dataSourceType == null) dataSourceType = FormDataSourceType.SdkUnknown("no value provided")
            if (dataTypeName == null) dataTypeName = ""
            return this
        }
    }
}
