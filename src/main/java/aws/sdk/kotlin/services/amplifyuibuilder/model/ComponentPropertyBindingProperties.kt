/*
 * Names the data property, and optionally a field in it, that a component property is bound to;
 * property is required and field is optional. build() passes the builder to the private
 * constructor, where requireNotNull throws IllegalArgumentException if property is still null. If
 * correctErrors runs before build(), an unset property becomes an empty string and build()
 * succeeds.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data property, and optionally its field, that a component property binds to.
 */
public class ComponentPropertyBindingProperties private constructor(builder: Builder) {
    public val field: String? = builder.field
    public val property: String = requireNotNull(builder.property) { "A non-null value must be provided for property" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComponentPropertyBindingProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComponentPropertyBindingProperties(")
        append("field=$field,")
        append("property=$property")
        append(")")
    }

    override fun hashCode(): Int {
        var result = field?.hashCode() ?: 0
        // property is never null here, so its hash is folded in directly; with field null and
        // property hash p, the result is p.
        result = 31 * result + property.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComponentPropertyBindingProperties

        if (field != other.field) return false
        if (property != other.property) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var field: String? = null
        public var property: String? = null

        @PublishedApi
        internal fun build(): ComponentPropertyBindingProperties = ComponentPropertyBindingProperties(this)

        internal fun correctErrors(): Builder {
            if (property == null) property = ""
            return this
        }
    }
}
