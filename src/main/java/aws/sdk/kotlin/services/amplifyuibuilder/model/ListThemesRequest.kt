package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of the ListThemes operation.
 */
public class ListThemesRequest private constructor(builder: Builder) {
    /**
     * The ID of the app whose themes are listed.
     */
    public val appId: String = requireNotNull(builder.appId) { "A non-null value must be provided for appId" }
    /**
     * The name of the backend environment whose themes are listed.
     */
    public val environmentName: String = requireNotNull(builder.environmentName) { "A non-null value must be provided for environmentName" }
    /**
     * The maximum number of themes to return; 0 leaves it to the service.
     */
    public val maxResults: Int = builder.maxResults
    /**
     * The token that requests the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Throws IllegalArgumentException if the block leaves appId or environmentName null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListThemesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThemesRequest(")
        append("appId=$appId,")
        append("environmentName=$environmentName,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + environmentName.hashCode()
        // The Int is folded in directly. For example, maxResults 10 versus 20 with everything else
        // equal gives final hashes 310 apart (10 × 31, modulo Int wrap).
        result = 31 * result + maxResults
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListThemesRequest

        if (appId != other.appId) return false
        if (environmentName != other.environmentName) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var appId: String? = null
        public var environmentName: String? = null
        /**
         * Defaults to 0 rather than null, so maxResults is never missing and build() does not
         * check it.
         */
        public var maxResults: Int = 0
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListThemesRequest = ListThemesRequest(this)

        // Fills unset required members with empty values so build() does not throw.
        internal fun correctErrors(): Builder {
            // Only the two required members are filled. maxResults already holds 0, and nextToken
            // may stay null.
            if (appId == null) appId = ""
            if (environmentName == null) environmentName = ""
            return this
        }
    }
}
