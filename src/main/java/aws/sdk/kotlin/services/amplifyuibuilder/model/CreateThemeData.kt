package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents all the information that is necessary to create a theme with the CreateTheme operation.
 */
public class CreateThemeData private constructor(builder: Builder) {
    /**
     * The name of the theme to create.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     *  Describes the properties that can be overridden to customize a theme.
     */
    public val overrides: List<ThemeValues>? = builder.overrides
    /**
     * One or more key-value pairs to use when tagging the theme to create.
     */
    public val tags: Map<String, String>? = builder.tags
    /**
     * A list of key-value pairs that define the theme's properties.
     */
    public val values: List<ThemeValues> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateThemeData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateThemeData(")
        append("name=$name,")
        append("overrides=$overrides,")
        append("tags=$tags,")
        append("values=$values")
        append(")")
    }

    /**
     * Combines fields in declaration order with the usual 31 multiplier; a null optional field
     * contributes 0, so equal objects per equals() hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (overrides?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + values.hashCode()
        return result
    }

    /**
     * Requires the exact same class, not a subclass, and compares every field, including the lists
     * and map by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateThemeData

        if (name != other.name) return false
        if (overrides != other.overrides) return false
        if (tags != other.tags) return false
        if (values != other.values) return false

        return true
    }

    /**
     * Builds a new instance from this one's fields plus the block's changes; the required-field
     * checks run again on the result.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateThemeData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var name: String? = null
        public var overrides: List<ThemeValues>? = null
        public var tags: Map<String, String>? = null
        public var values: List<ThemeValues>? = null

        @PublishedApi
        internal constructor(x: CreateThemeData) : this() {
            this.name = x.name
            this.overrides = x.overrides
            this.tags = x.tags
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): CreateThemeData = CreateThemeData(this)

        // Fills required fields with placeholders so build() does not throw when a value is
        // missing: name becomes an empty string and values an empty list. Optional overrides and
        // tags stay null.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (values == null) values = emptyList()
            return this
        }
    }
}
