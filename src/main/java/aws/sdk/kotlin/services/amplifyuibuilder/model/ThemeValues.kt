/*
 * Binds a theme property key to its ThemeValue. Lists of these make up a theme's values and
 * overrides and a ThemeValue's children. Both parts are optional and built through Builder without
 * checks. equals and hashCode cover both parts, so comparing two pairs also compares their nested
 * value trees.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key-value pair that defines a property of a theme.
 */
public class ThemeValues private constructor(builder: Builder) {
    /**
     * The name of the property.
     */
    public val key: String? = builder.key
    /**
     * The value of the property.
     */
    public val value: ThemeValue? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThemeValues = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThemeValues(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = (key?.hashCode() ?: 0)
        // With key "a" and no value, the hash is 31 * 97 + 0 = 3007. A set value adds its
        // recursive hash instead of 0.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThemeValues

        if (key != other.key) return false
        // Recurses into ThemeValue.equals, which compares children lists element by element.
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var key: String? = null
        public var value: ThemeValue? = null

        @PublishedApi
        internal fun build(): ThemeValues = ThemeValues(this)

        internal fun correctErrors(): Builder = this
    }
}
