/*
 * Describes a filter as a tree: a node compares field with operand using operator and operandType,
 * and its and and or lists hold child Predicate nodes. Every member is optional, so the Builder
 * built through the companion invoke never fails and correctErrors() changes nothing. toString,
 * hashCode and equals recurse into the child lists, so their cost grows with the size of the whole
 * tree.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on data; and and or combine nested predicates.
 */
public class Predicate private constructor(builder: Builder) {
    public val and: List<Predicate>? = builder.and
    public val field: String? = builder.field
    public val operand: String? = builder.operand
    public val operandType: String? = builder.operandType
    public val operator: String? = builder.operator
    public val or: List<Predicate>? = builder.or

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Predicate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Predicate(")
        append("and=$and,")
        append("field=$field,")
        append("operand=$operand,")
        append("operandType=$operandType,")
        append("operator=$operator,")
        append("or=$or")
        append(")")
    }

    /**
     * Lists hash element by element in order, so each child Predicate's hash feeds into its
     * parent's. A Predicate with every member null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = and?.hashCode() ?: 0
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (operand?.hashCode() ?: 0)
        result = 31 * result + (operandType?.hashCode() ?: 0)
        result = 31 * result + (operator?.hashCode() ?: 0)
        result = 31 * result + (or?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Predicate

        // List equality compares children pairwise in order, so the same conditions listed in
        // another order make two Predicates unequal.
        if (and != other.and) return false
        if (field != other.field) return false
        if (operand != other.operand) return false
        if (operandType != other.operandType) return false
        if (operator != other.operator) return false
        if (or != other.or) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var and: List<Predicate>? = null
        public var field: String? = null
        public var operand: String? = null
        public var operandType: String? = null
        public var operator: String? = null
        public var or: List<Predicate>? = null

        @PublishedApi
        internal fun build(): Predicate = Predicate(this)

        internal fun correctErrors(): Builder = this
    }
}
