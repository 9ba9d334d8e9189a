/*
 * Carries the app ID, environment name, optional client token and optional theme data for a
 * theme-creation request, as an immutable value assembled through its nested builder. The
 * companion invoke starts from an empty builder, while copy starts from one filled from this
 * instance. Both end in build, whose constructor runs the non-null checks on appId and
 * environmentName. The nested themeToCreate can be assigned directly or built inline with its own
 * builder block.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of the CreateTheme operation.
 */
public class CreateThemeRequest private constructor(builder: Builder) {
    /**
     * The unique ID for the Amplify app associated with the request.
     */
    public val appId: String = requireNotNull(builder.appId) { "A non-null value must be provided for appId" }
    /**
     * The unique client token.
     */
    public val clientToken: String? = builder.clientToken
    /**
     * The name of the backend environment that is a part of the Amplify app.
     */
    public val environmentName: String = requireNotNull(builder.environmentName) { "A non-null value must be provided for environmentName" }
    /**
     * Represents all the information that is necessary to create a theme with the CreateTheme operation.
     */
    public val themeToCreate: CreateThemeData? = builder.themeToCreate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateThemeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateThemeRequest(")
        append("appId=$appId,")
        append("clientToken=$clientToken,")
        append("environmentName=$environmentName,")
        append("themeToCreate=$themeToCreate")
        append(")")
    }

    /**
     * Combines the fields in declaration order by multiplying by 31 at each step, with absent
     * nullable fields adding 0; because order matters, swapping the values of appId and
     * environmentName generally changes the hash.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + environmentName.hashCode()
        result = 31 * result + (themeToCreate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateThemeRequest

        if (appId != other.appId) return false
        if (clientToken != other.clientToken) return false
        if (environmentName != other.environmentName) return false
        if (themeToCreate != other.themeToCreate) return false

        return true
    }

    /**
     * With no block this yields an equal but separate instance; because the private constructor
     * re-runs requireNotNull, setting appId or environmentName to null inside the block makes copy
     * throw IllegalArgumentException.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateThemeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var appId: String? = null
        public var clientToken: String? = null
        public var environmentName: String? = null
        public var themeToCreate: CreateThemeData? = null

        @PublishedApi
        internal constructor(x: CreateThemeRequest) : this() {
            this.appId = x.appId
            this.clientToken = x.clientToken
            this.environmentName = x.environmentName
            this.themeToCreate = x.themeToCreate
        }

        @PublishedApi
        internal fun build(): CreateThemeRequest = CreateThemeRequest(this)

        // Replaces any earlier themeToCreate; the block must set name and values, or the
        // CreateThemeData constructor throws.
        public fun themeToCreate(block: CreateThemeData.Builder.() -> Unit) {
            this.themeToCreate = CreateThemeData.invoke(block)
        }

        // Fills only the two required fields with empty strings when they are missing, so a later
        // build will not fail on them; clientToken and themeToCreate stay null, and fields that
        // are already set are left as they are.
        internal fun correctErrors(): Builder {
            if (appId == null) appId = ""
            if (environmentName == null) environmentName = ""
            return this
        }
    }
}
