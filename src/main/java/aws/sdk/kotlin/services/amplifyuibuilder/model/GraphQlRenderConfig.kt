/*
 * Stands for the choice of GraphQL rendering without carrying any settings: it has no members, so
 * instances from the companion invoke differ only in identity.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration for rendering code that uses a GraphQL API.
 */
public class GraphQlRenderConfig private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GraphQlRenderConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GraphQlRenderConfig(")
        append(")")
    }

    /**
     * The class's hash gives every instance the same value, which agrees with equals treating all
     * instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): GraphQlRenderConfig = GraphQlRenderConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
