package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of the DeleteTheme operation.
 */
public class DeleteThemeRequest private constructor(builder: Builder) {
    /**
     * The ID of the app the theme belongs to.
     */
    public val appId: String = requireNotNull(builder.appId) { "A non-null value must be provided for appId" }
    /**
     * The name of the backend environment the theme belongs to.
     */
    public val environmentName: String = requireNotNull(builder.environmentName) { "A non-null value must be provided for environmentName" }
    /**
     * The ID of the theme to delete.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The Builder constructor is internal, so code outside the module gets instances only through
     * this block form. Each call uses a new builder.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteThemeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteThemeRequest(")
        append("appId=$appId,")
        append("environmentName=$environmentName,")
        append("id=$id")
        append(")")
    }

    /**
     * Example with values "a", "b" and "c": (97 * 31 + 98) * 31 + 99 = 96354.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + environmentName.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * Requires the exact same class, and all three members must be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteThemeRequest

        if (appId != other.appId) return false
        if (environmentName != other.environmentName) return false
        if (id != other.id) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var appId: String? = null
        public var environmentName: String? = null
        public var id: String? = null

        @PublishedApi
        internal fun build(): DeleteThemeRequest = DeleteThemeRequest(this)

        // Fills unset required members with empty values so build() does not throw.
        internal fun correctErrors(): Builder {
            if (appId == null) appId = ""
            if (environmentName == null) environmentName = ""
            if (id == null) id = ""
            return this
        }
    }
}
