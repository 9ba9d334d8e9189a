/*
 * Wraps a form field's optional FieldInputConfig in an immutable value; the inline companion
 * invoke fills a new Builder from the caller's lambda and builds the FieldConfig. Equality and
 * hashing rest wholly on inputType, so two configs with equal inputs, or both without one, are
 * equal and share a hash, which is 0 when inputType is absent.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of a field of a form.
 */
public class FieldConfig private constructor(builder: Builder) {
    /**
     * The input settings of the field.
     */
    public val inputType: FieldInputConfig? = builder.inputType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FieldConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FieldConfig(")
        append("inputType=$inputType")
        append(")")
    }

    override fun hashCode(): Int = inputType?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldConfig

        if (inputType != other.inputType) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var inputType: FieldInputConfig? = null

        @PublishedApi
        internal fun build(): FieldConfig = FieldConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
