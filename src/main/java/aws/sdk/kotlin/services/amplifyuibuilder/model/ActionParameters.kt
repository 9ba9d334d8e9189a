/*
 * Holds the parameters of an action as an immutable value built through a DSL. The companion's
 * invoke runs a block on a fresh Builder, and build passes that builder to the private
 * constructor, which reads each of the nine nullable properties once. Equality, hashing and
 * toString all walk the same nine properties in the same order, so two instances built from equal
 * settings compare equal and hash alike. No property is required and correctErrors returns the
 * builder unchanged, so an empty block yields an instance whose properties are all null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The parameters of the action that a component event triggers.
 */
public class ActionParameters private constructor(builder: Builder) {
    /**
     * Each property is read from the builder only at construction, so reassigning a builder
     * property after build does not change this instance.
     */
    public val anchor: ComponentProperty? = builder.anchor
    public val fields: Map<String, ComponentProperty>? = builder.fields
    public val global: ComponentProperty? = builder.global
    public val id: ComponentProperty? = builder.id
    public val model: String? = builder.model
    public val state: MutationActionSetStateParameter? = builder.state
    public val target: ComponentProperty? = builder.target
    public val type: ComponentProperty? = builder.type
    public val url: ComponentProperty? = builder.url

    public companion object {
        /**
         * Each call makes a new Builder, so settings from one call never carry over into the next
         * instance.
         */
        public operator fun invoke(block: Builder.() -> Unit): ActionParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionParameters(")
        append("anchor=$anchor,")
        append("fields=$fields,")
        append("global=$global,")
        append("id=$id,")
        append("model=$model,")
        append("state=$state,")
        append("target=$target,")
        append("type=$type,")
        append("url=$url")
        append(")")
    }

    /**
     * Starts from anchor's hash and folds each later property in as 31 * result + hash, with 0 for
     * null. For example, with only model = "m" set (hash 109), result stays 0 through id, becomes
     * 109 at model, and after four more multiplications by 31 ends at 100663789.
     */
    override fun hashCode(): Int {
        var result = anchor?.hashCode() ?: 0
        result = 31 * result + (fields?.hashCode() ?: 0)
        result = 31 * result + (global?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching the exact runtime class means a null or any other type is unequal without
        // reaching the cast below.
        if (other == null || this::class != other::class) return false

        other as ActionParameters

        if (anchor != other.anchor) return false
        if (fields != other.fields) return false
        if (global != other.global) return false
        if (id != other.id) return false
        if (model != other.model) return false
        if (state != other.state) return false
        if (target != other.target) return false
        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var anchor: ComponentProperty? = null
        public var fields: Map<String, ComponentProperty>? = null
        public var global: ComponentProperty? = null
        public var id: ComponentProperty? = null
        public var model: String? = null
        public var state: MutationActionSetStateParameter? = null
        public var target: ComponentProperty? = null
        public var type: ComponentProperty? = null
        public var url: ComponentProperty? = null

        @PublishedApi
        internal fun build(): ActionParameters = ActionParameters(this)

        internal fun correctErrors(): Builder = this
    }
}
