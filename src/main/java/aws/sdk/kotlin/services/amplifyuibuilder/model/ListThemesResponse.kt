/*
 * Holds one page of the ListThemes result: an optional list of ThemeSummary values and an optional
 * token, both taken as they stand from the Builder. The companion invoke applies the caller's
 * block and builds. Nothing is required, so build() never throws and correctErrors() does nothing.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of the ListThemes operation.
 */
public class ListThemesResponse private constructor(builder: Builder) {
    /**
     * The summaries of the themes on this page.
     */
    public val entities: List<ThemeSummary>? = builder.entities
    /**
     * The token that requests the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListThemesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThemesResponse(")
        append("entities=$entities,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hashes from its elements in order, so equal summaries in a different order
        // usually give a different hash and compare unequal. A null list counts as 0, unlike an
        // empty list, whose hash is 1, and equals also tells a null list apart from an empty one.
        var result = (entities?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListThemesResponse

        if (entities != other.entities) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var entities: List<ThemeSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListThemesResponse = ListThemesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
