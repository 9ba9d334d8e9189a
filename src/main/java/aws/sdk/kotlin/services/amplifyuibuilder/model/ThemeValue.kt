/*
 * Models one theme property value, which may hold a string, nested key-value pairs, or both, since
 * the builder does not stop both from being set. ThemeValue and ThemeValues refer to each other,
 * so a value can nest pairs whose values nest further. equals, hashCode and toString recurse
 * through that tree, and their work grows with its size and depth.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The value of a theme property: a string, or a list of nested key-value pairs.
 */
public class ThemeValue private constructor(builder: Builder) {
    /**
     * The nested key-value pairs of the property.
     */
    public val children: List<ThemeValues>? = builder.children
    /**
     * The string value of the property.
     */
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThemeValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThemeValue(")
        append("children=$children,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashing combines the hash of each ThemeValues element, so a change anywhere below
        // alters this result.
        var result = (children?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThemeValue

        if (children != other.children) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var children: List<ThemeValues>? = null
        public var value: String? = null

        @PublishedApi
        internal fun build(): ThemeValue = ThemeValue(this)

        internal fun correctErrors(): Builder = this
    }
}
