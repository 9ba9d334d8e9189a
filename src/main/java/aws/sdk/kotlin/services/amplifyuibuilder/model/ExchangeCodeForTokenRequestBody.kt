package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The body of an ExchangeCodeForToken request.
 */
public class ExchangeCodeForTokenRequestBody private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExchangeCodeForTokenRequestBody = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExchangeCodeForTokenRequestBody(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): ExchangeCodeForTokenRequestBody = ExchangeCodeForTokenRequestBody(this)

        internal fun correctErrors(): Builder = this
    }
}
