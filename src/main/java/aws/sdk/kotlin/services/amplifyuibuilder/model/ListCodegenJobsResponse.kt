/*
 * Holds one page of codegen job summaries and an optional continuation token as an immutable value
 * that can only be created through the nested Builder. A caller fills a Builder inside the
 * companion invoke block or inside copy. build() then passes it to the private constructor, which
 * rejects a null entities list.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCodegenJobsResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's entities
     * is still null. nextToken on the next line may stay null.
     */
    public val entities: List<CodegenJobSummary> = requireNotNull(builder.entities) { "A non-null value must be provided for entities" }
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListCodegenJobsResponse(")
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

        other as ListCodegenJobsResponse

        if (entities != other.entities) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so the block only has to change the fields that
     * differ. An omitted block yields an equal copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListCodegenJobsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListCodegenJobsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var entities: List<CodegenJobSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListCodegenJobsResponse) : this() {
            this.entities = x.entities
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCodegenJobsResponse = ListCodegenJobsResponse(this)

        /**
         * Replaces a missing entities list with an empty one and returns the same Builder, so a
         * build() that follows cannot fail on that field.
         */
        internal fun correctErrors(): Builder {
            if (entities == null) {
                entities = emptyList()
            }

            return this
        }
    }
}
