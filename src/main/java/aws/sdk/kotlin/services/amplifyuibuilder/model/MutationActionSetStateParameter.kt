/*
 * Names a component property and the ComponentProperty value that a state-setting action assigns
 * to it. componentName and property are required and checked with requireNotNull in the private
 * constructor, while set may stay null. The companion invoke builds from the caller's block.
 * correctErrors() fills only the two required names with empty strings and leaves set untouched.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The component property that a state-setting action changes, and its new value.
 */
public class MutationActionSetStateParameter private constructor(builder: Builder) {
    /**
     * componentName is checked before property, so when both are missing the
     * IllegalArgumentException names componentName.
     */
    public val componentName: String = requireNotNull(builder.componentName) { "A non-null value must be provided for componentName" }
    public val property: String = requireNotNull(builder.property) { "A non-null value must be provided for property" }
    public val set: ComponentProperty? = builder.set

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MutationActionSetStateParameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MutationActionSetStateParameter(")
        append("componentName=$componentName,")
        append("property=$property,")
        append("set=$set")
        append(")")
    }

    /**
     * Hashes componentName, property and set in that order, with a null set adding 0: for hashes
     * 2, 3 and null the result is (2 * 31 + 3) * 31 = 2015.
     */
    override fun hashCode(): Int {
        var result = componentName.hashCode()
        result = 31 * result + property.hashCode()
        result = 31 * result + (set?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MutationActionSetStateParameter

        if (componentName != other.componentName) return false
        if (property != other.property) return false
        if (set != other.set) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var componentName: String? = null
        public var property: String? = null
        public var set: ComponentProperty? = null

        @PublishedApi
        internal fun build(): MutationActionSetStateParameter = MutationActionSetStateParameter(this)

        internal fun correctErrors(): Builder {
            if (componentName == null) componentName = ""
            if (property == null) property = ""
            return this
        }
    }
}
