/*
 * Defines a component child value type that carries no members. The builder has no settings,
 * toString always yields ComponentChild(), hashCode is the class's hash, and equals treats any two
 * instances as equal.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A child component nested in a component.
 */
public class ComponentChild private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComponentChild = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComponentChild(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): ComponentChild = ComponentChild(this)

        /**
         * With no members there is nothing to fill in, so the same builder is returned.
         */
        internal fun correctErrors(): Builder = this
    }
}
