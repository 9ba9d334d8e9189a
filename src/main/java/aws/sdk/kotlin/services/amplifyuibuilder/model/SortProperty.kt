/*
 * Pairs a field name with a SortDirection as an immutable value built through Builder. Neither
 * part is required, so build never throws. The companion invoke is inline, so the Builder
 * constructor and build are @PublishedApi: the inlined call lands in caller code and must still
 * reach them.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A field to sort by and the direction of the sort.
 */
public class SortProperty private constructor(builder: Builder) {
    public val direction: SortDirection? = builder.direction
    public val field: String? = builder.field

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SortProperty = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SortProperty(")
        append("direction=$direction,")
        append("field=$field")
        append(")")
    }

    override fun hashCode(): Int {
        var result = (direction?.hashCode() ?: 0)
        result = 31 * result + (field?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SortProperty

        // Direction equality uses SortDirection's equals. For SdkUnknown, a data class, two
        // directions match when their value strings match.
        if (direction != other.direction) return false
        if (field != other.field) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var direction: SortDirection? = null
        public var field: String? = null

        @PublishedApi
        internal fun build(): SortProperty = SortProperty(this)

        internal fun correctErrors(): Builder = this
    }
}
