/*
 * Carries the inputs for listing components: two required identifiers, an optional page size and
 * an optional continuation token. Instances are immutable and can only be created through the
 * nested Builder, reached through the companion invoke or through copy. The Builder's build()
 * passes it to the private constructor. That constructor throws when appId or environmentName is
 * null, and correctErrors can replace both with empty strings before building.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListComponentsRequest private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder left appId
     * null. environmentName on the next line is checked the same way.
     */
    public val appId: String = requireNotNull(builder.appId) { "A non-null value must be provided for appId" }
    public val environmentName: String =
        requireNotNull(builder.environmentName) { "A non-null value must be provided for environmentName" }
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListComponentsRequest(")
        append("appId=$appId,")
        append("environmentName=$environmentName,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + environmentName.hashCode()
        // A null maxResults counts as 0 in the hash, so null and an explicit 0 hash alike, while
        // equals below still tells them apart.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListComponentsRequest

        if (appId != other.appId) return false
        if (environmentName != other.environmentName) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListComponentsRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListComponentsRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var environmentName: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListComponentsRequest) : this() {
            this.appId = x.appId
            this.environmentName = x.environmentName
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListComponentsRequest = ListComponentsRequest(this)

        /**
         * Only the two required fields are patched here. maxResults and nextToken stay null,
         * because the constructor accepts them as absent.
         */
        internal fun correctErrors(): Builder {
            if (appId == null) {
                appId = ""
            }

            if (environmentName == null) {
                environmentName = ""
            }

            return this
        }
    }
}
