/*
 * Holds the optional Component returned by the GetComponent operation as an immutable value. The
 * companion invoke builds it from a Builder; since the only member is nullable, any Builder builds
 * and correctErrors() has nothing to do.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of the GetComponent operation.
 */
public class GetComponentResponse private constructor(builder: Builder) {
    public val component: Component? = builder.component

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetComponentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComponentResponse(")
        append("component=$component")
        append(")")
    }

    override fun hashCode(): Int {
        var result = component?.hashCode() ?: 0
        return result
    }

    /**
     * Two responses are equal when their components are equal, which defers to Component's own
     * equals; two responses without a component are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComponentResponse

        if (component != other.component) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var component: Component? = null

        @PublishedApi
        internal fun build(): GetComponentResponse = GetComponentResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
