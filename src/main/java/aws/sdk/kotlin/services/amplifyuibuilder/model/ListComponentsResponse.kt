/*
 * Models one page of component summaries from a list call, together with an optional token for the
 * next page. Instances can only be created through the nested Builder. The companion invoke or
 * copy applies a configuration block, then build() passes the builder to the private constructor,
 * which requires entities to be non-null. correctErrors swaps a missing list for an empty one so
 * that this requirement holds.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListComponentsResponse private constructor(builder: Builder) {
    public val entities: List<ComponentSummary> = requireNotNull(builder.entities) { "A non-null value must be provided for entities" }
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListComponentsResponse(")
        append("entities=$entities,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = entities.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListComponentsResponse

        // Lists compare element by element, so two responses holding equal summaries in the same
        // order are equal.
        if (entities != other.entities) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListComponentsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListComponentsResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var entities: List<ComponentSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListComponentsResponse) : this() {
            this.entities = x.entities
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListComponentsResponse = ListComponentsResponse(this)

        /**
         * Returns the same Builder after the change, which lets a caller chain build() directly
         * after it.
         */
        internal fun correctErrors(): Builder {
            if (entities == null) {
                entities = emptyList()
            }

            return this
        }
    }
}
