/*
 * Holds one binding property of a component as an immutable value: its type, a default value kept
 * as a string, and nested binding properties. The non-inline companion invoke runs the block on a
 * fresh Builder and calls build. Nothing is required, and equality, hashing and toString cover the
 * three properties in declaration order.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A binding property of a component: its type, its data source and a default value.
 */
public class ComponentBindingPropertiesValue private constructor(builder: Builder) {
    public val bindingProperties: ComponentBindingPropertiesValueProperties? = builder.bindingProperties
    public val defaultValue: String? = builder.defaultValue
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComponentBindingPropertiesValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComponentBindingPropertiesValue(")
        append("bindingProperties=$bindingProperties,")
        append("defaultValue=$defaultValue,")
        append("type=$type")
        append(")")
    }

    /**
     * With only type = "t" set (hash 116), the folds give 0, then 0, then 116. With only
     * bindingProperties set, its hash ends up multiplied by 31 * 31 = 961.
     */
    override fun hashCode(): Int {
        var result = bindingProperties?.hashCode() ?: 0
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComponentBindingPropertiesValue

        if (bindingProperties != other.bindingProperties) return false
        if (defaultValue != other.defaultValue) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var bindingProperties: ComponentBindingPropertiesValueProperties? = null
        public var defaultValue: String? = null
        public var type: String? = null

        @PublishedApi
        internal fun build(): ComponentBindingPropertiesValue = ComponentBindingPropertiesValue(this)

        /**
         * Returns the builder unchanged, since none of the three properties is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
