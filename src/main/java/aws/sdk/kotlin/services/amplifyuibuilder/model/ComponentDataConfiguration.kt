/*
 * Describes how a collection component selects its records: a model name, an optional single
 * Predicate filter, a list of SortProperty entries and a list of identifier strings, all optional.
 * Values go in through a Builder in the companion invoke block and are fixed at build(). Equality
 * and hashing compare the lists by content and order, so sort lists [a, b] and [b, a] make
 * different configurations.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data model, filter, sort order and identifiers of a collection component.
 */
public class ComponentDataConfiguration private constructor(builder: Builder) {
    public val identifiers: List<String>? = builder.identifiers
    public val model: String? = builder.model
    public val predicate: Predicate? = builder.predicate
    public val sort: List<SortProperty>? = builder.sort

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComponentDataConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComponentDataConfiguration(")
        append("identifiers=$identifiers,")
        append("model=$model,")
        append("predicate=$predicate,")
        append("sort=$sort")
        append(")")
    }

    /**
     * With identifiers null and only model set to a string of hash m, the result is 31 * 31 * m,
     * from the two steps that follow model.
     */
    override fun hashCode(): Int {
        var result = identifiers?.hashCode() ?: 0
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (predicate?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComponentDataConfiguration

        if (identifiers != other.identifiers) return false
        if (model != other.model) return false
        if (predicate != other.predicate) return false
        if (sort != other.sort) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var identifiers: List<String>? = null
        public var model: String? = null
        public var predicate: Predicate? = null
        public var sort: List<SortProperty>? = null

        @PublishedApi
        internal fun build(): ComponentDataConfiguration = ComponentDataConfiguration(this)

        /**
         * No member is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
