/*
 * Holds the id, the name and two lists of theme values for an UpdateTheme call. All four are
 * optional and are taken from a Builder by the private constructor. The companion invoke fills a
 * fresh Builder and builds it, and equality and hashing depend on all four members.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The information needed to update a theme with the UpdateTheme operation.
 */
public class UpdateThemeData private constructor(builder: Builder) {
    /**
     * The ID of the theme to update.
     */
    public val id: String? = builder.id
    /**
     * The new name of the theme.
     */
    public val name: String? = builder.name
    /**
     * The theme properties to override.
     */
    public val overrides: List<ThemeValues>? = builder.overrides
    /**
     * The key-value pairs that define the theme's properties.
     */
    public val values: List<ThemeValues>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateThemeData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateThemeData(")
        append("id=$id,")
        append("name=$name,")
        append("overrides=$overrides,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        // With only name = "a" set: 0 at id, 97 at name, then 3007 and 93217 as each null list
        // adds 0 after multiplying by 31.
        var result = (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (overrides?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateThemeData

        if (id != other.id) return false
        if (name != other.name) return false
        // The lists compare element by element in order, so the same ThemeValues in a different
        // order make two instances unequal.
        if (overrides != other.overrides) return false
        if (values != other.values) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var id: String? = null
        public var name: String? = null
        public var overrides: List<ThemeValues>? = null
        public var values: List<ThemeValues>? = null

        @PublishedApi
        internal fun build(): UpdateThemeData = UpdateThemeData(this)

        internal fun correctErrors(): Builder = this
    }
}
