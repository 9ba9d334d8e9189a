/*
 * Holds an ExchangeCodeForToken request as a required provider string and an optional
 * ExchangeCodeForTokenRequestBody. The Builder inside the companion invoke block collects both.
 * build() passes it to the private constructor, which throws IllegalArgumentException through
 * requireNotNull when provider is still null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of the ExchangeCodeForToken operation.
 */
public class ExchangeCodeForTokenRequest private constructor(builder: Builder) {
    /**
     * The third-party provider of the token.
     */
    public val provider: String = requireNotNull(builder.provider) { "A non-null value must be provided for provider" }
    /**
     * The body of the request, sent as the JSON payload.
     */
    public val request: ExchangeCodeForTokenRequestBody? = builder.request

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExchangeCodeForTokenRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExchangeCodeForTokenRequest(")
        append("provider=$provider,")
        append("request=$request")
        append(")")
    }

    /**
     * With provider hash p and request unset, the result is 31 * p; when request is set, it
     * contributes through its own hashCode.
     */
    override fun hashCode(): Int {
        var result = provider.hashCode()
        result = 31 * result + (request?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExchangeCodeForTokenRequest

        if (provider != other.provider) return false
        if (request != other.request) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var provider: String? = null
        public var request: ExchangeCodeForTokenRequestBody? = null

        @PublishedApi
        internal fun build(): ExchangeCodeForTokenRequest = ExchangeCodeForTokenRequest(this)

        // Fills unset required members with empty values so build() does not throw.
        internal fun correctErrors(): Builder {
            // Only provider is required, so it alone is defaulted to an empty string; request
            // stays null if it was never set.
            if (provider == null) provider = ""
            return this
        }
    }
}
