/*
 * Holds the optional client ID, code and redirect URI of an ExchangeCodeForToken request as an
 * immutable value. The companion invoke creates a fresh Builder, runs the caller's lambda on it
 * and calls build, whose private constructor reads each Builder field once into a val. equals and
 * hashCode draw on the same three fields, so equal bodies always hash alike.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The body of an ExchangeCodeForToken request.
 */
public class ExchangeCodeForTokenRequestBody private constructor(builder: Builder) {
    /**
     * The ID of the client that requests the token.
     */
    public val clientId: String? = builder.clientId
    /**
     * The authorization code to exchange for tokens.
     */
    public val code: String? = builder.code
    /**
     * The location the authorization code was sent to.
     */
    public val redirectUri: String? = builder.redirectUri

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExchangeCodeForTokenRequestBody = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExchangeCodeForTokenRequestBody(")
        append("clientId=$clientId,")
        append("code=$code,")
        append("redirectUri=$redirectUri")
        append(")")
    }

    /**
     * Folds the fields with the factor 31, with a null counting as 0; with only redirectUri = "a"
     * set, the steps give 0, 0, then 97.
     */
    override fun hashCode(): Int {
        var result = (clientId?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (redirectUri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExchangeCodeForTokenRequestBody

        if (clientId != other.clientId) return false
        if (code != other.code) return false
        if (redirectUri != other.redirectUri) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var clientId: String? = null
        public var code: String? = null
        public var redirectUri: String? = null

        @PublishedApi
        internal fun build(): ExchangeCodeForTokenRequestBody = ExchangeCodeForTokenRequestBody(this)

        /**
         * Returns the same builder untouched; no field is checked or filled here.
         */
        internal fun correctErrors(): Builder = this
    }
}
