package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of a theme, as listed by the ListThemes operation.
 */
public class ThemeSummary private constructor(builder: Builder) {
    /**
     * The ID of the app the theme belongs to.
     */
    public val appId: String? = builder.appId
    /**
     * The name of the backend environment the theme belongs to.
     */
    public val environmentName: String? = builder.environmentName
    /**
     * The ID of the theme.
     */
    public val id: String? = builder.id
    /**
     * The name of the theme.
     */
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThemeSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThemeSummary(")
        append("appId=$appId,")
        append("environmentName=$environmentName,")
        append("id=$id,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // All summary members are optional, so a summary with none set hashes to 0 and equals any
        // other empty summary.
        var result = (appId?.hashCode() ?: 0)
        result = 31 * result + (environmentName?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThemeSummary

        // Compares the four members in order and stops at the first difference. An unset id
        // matches only another unset id.
        if (appId != other.appId) return false
        if (environmentName != other.environmentName) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var appId: String? = null
        public var environmentName: String? = null
        public var id: String? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): ThemeSummary = ThemeSummary(this)

        /**
         * No member is required, so build() never throws and needs no defaults.
         */
        internal fun correctErrors(): Builder = this
    }
}
