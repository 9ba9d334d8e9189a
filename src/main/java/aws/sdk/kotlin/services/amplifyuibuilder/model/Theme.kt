package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A theme of an app and backend environment.
 */
public class Theme private constructor(builder: Builder) {
    /**
     * The ID of the app the theme belongs to.
     */
    public val appId: String? = builder.appId
    /**
     * The time the theme was created.
     */
    public val createdAt: Instant? = builder.createdAt
    /**
     * The name of the backend environment the theme belongs to.
     */
    public val environmentName: String? = builder.environmentName
    /**
     * The ID of the theme.
     */
    public val id: String? = builder.id
    /**
     * The time the theme was last modified.
     */
    public val modifiedAt: Instant? = builder.modifiedAt
    /**
     * The name of the theme.
     */
    public val name: String? = builder.name
    /**
     * The theme properties that are overridden.
     */
    public val overrides: List<ThemeValues>? = builder.overrides
    /**
     * The key-value pairs the theme is tagged with.
     */
    public val tags: Map<String, String>? = builder.tags
    /**
     * The key-value pairs that define the theme's properties.
     */
    public val values: List<ThemeValues>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Theme = Builder().apply(block).build()
    }

    /**
     * Nested values and overrides are printed in full, so the length of this string grows with the
     * number of theme properties.
     */
    override fun toString(): String = buildString {
        append("Theme(")
        append("appId=$appId,")
        append("createdAt=$createdAt,")
        append("environmentName=$environmentName,")
        append("id=$id,")
        append("modifiedAt=$modifiedAt,")
        append("name=$name,")
        append("overrides=$overrides,")
        append("tags=$tags,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        // Each unset member adds 0, so a Theme with nothing set hashes to 0. overrides and values
        // are lists, so entry order changes the hash, while tags is a map, whose hash ignores
        // order.
        var result = (appId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (environmentName?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (modifiedAt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (overrides?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Theme

        if (appId != other.appId) return false
        if (createdAt != other.createdAt) return false
        if (environmentName != other.environmentName) return false
        if (id != other.id) return false
        if (modifiedAt != other.modifiedAt) return false
        if (name != other.name) return false
        // Lists compare element by element in order, so the same entries reordered make two themes
        // unequal. tags compare as a map, without regard to order.
        if (overrides != other.overrides) return false
        if (tags != other.tags) return false
        // values = null and values = emptyList() differ in both equals and hash (0 against 1).
        if (values != other.values) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var appId: String? = null
        public var createdAt: Instant? = null
        public var environmentName: String? = null
        public var id: String? = null
        public var modifiedAt: Instant? = null
        public var name: String? = null
        public var overrides: List<ThemeValues>? = null
        public var tags: Map<String, String>? = null
        public var values: List<ThemeValues>? = null

        @PublishedApi
        internal fun build(): Theme = Theme(this)

        /**
         * Every member is optional, including id and appId, so build() never throws.
         */
        internal fun correctErrors(): Builder = this
    }
}
