/*
 * Pairs an optional map of binding properties with an optional list of ValueMapping items, both
 * taken from a Builder. The inline companion invoke depends on the @PublishedApi Builder
 * constructor and on build, and hashing and equality use both members in declared order.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The values that a field offers and where they come from.
 */
public class ValueMappings private constructor(builder: Builder) {
    /** The binding properties of the values. */
    public val bindingProperties: Map<String, FormInputBindingPropertiesValue>? = builder.bindingProperties
    /** The values. */
    public val values: List<ValueMapping>? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ValueMappings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValueMappings(")
        append("bindingProperties=$bindingProperties,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        // With both members null the hash is 0; with only values set it is 31*0 plus the list's
        // hash.
        var result = bindingProperties?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValueMappings

        if (bindingProperties != other.bindingProperties) return false
        // ValueMapping's equals accepts any instance of its class, so two non-null values lists
        // compare equal exactly when they hold the same number of elements.
        if (values != other.values) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var bindingProperties: Map<String, FormInputBindingPropertiesValue>? = null
        public var values: List<ValueMapping>? = null

        @PublishedApi
        internal fun build(): ValueMappings = ValueMappings(this)

        internal fun correctErrors(): Builder = this
    }
}
