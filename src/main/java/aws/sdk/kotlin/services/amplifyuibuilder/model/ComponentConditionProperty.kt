/*
 * Represents a condition on a component property as an immutable value with five strings (field,
 * operand, operand type, operator and property) and two nested ComponentProperty branches, then
 * and else. It is built through the companion invoke block and Builder.build(). Because then and
 * else are ComponentProperty values that can themselves hold a condition, toString, hashCode and
 * equals descend through the whole nested tree.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A condition that gives a component property one of two values.
 */
public class ComponentConditionProperty private constructor(builder: Builder) {
    /**
     * Backticks are needed because else is a Kotlin keyword; the same escaping appears in the
     * builder and in toString, where the printed label is plain else.
     */
    public val `else`: ComponentProperty? = builder.`else`
    public val field: String? = builder.field
    public val operand: String? = builder.operand
    public val operandType: String? = builder.operandType
    public val operator: String? = builder.operator
    public val property: String? = builder.property
    public val then: ComponentProperty? = builder.then

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComponentConditionProperty = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComponentConditionProperty(")
        append("else=${`else`},")
        append("field=$field,")
        append("operand=$operand,")
        append("operandType=$operandType,")
        append("operator=$operator,")
        append("property=$property,")
        append("then=$then")
        append(")")
    }

    /**
     * Starts from the else branch's hash, so a change anywhere inside either nested branch changes
     * the result; all members null gives 0.
     */
    override fun hashCode(): Int {
        var result = `else`?.hashCode() ?: 0
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (operand?.hashCode() ?: 0)
        result = 31 * result + (operandType?.hashCode() ?: 0)
        result = 31 * result + (operator?.hashCode() ?: 0)
        result = 31 * result + (property?.hashCode() ?: 0)
        result = 31 * result + (then?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComponentConditionProperty

        if (`else` != other.`else`) return false
        if (field != other.field) return false
        if (operand != other.operand) return false
        if (operandType != other.operandType) return false
        if (operator != other.operator) return false
        if (property != other.property) return false
        if (then != other.then) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var `else`: ComponentProperty? = null
        public var field: String? = null
        public var operand: String? = null
        public var operandType: String? = null
        public var operator: String? = null
        public var property: String? = null
        public var then: ComponentProperty? = null

        @PublishedApi
        internal fun build(): ComponentConditionProperty = ComponentConditionProperty(this)

        /**
         * All seven members are optional, so the builder is returned as it is.
         */
        internal fun correctErrors(): Builder = this
    }
}
