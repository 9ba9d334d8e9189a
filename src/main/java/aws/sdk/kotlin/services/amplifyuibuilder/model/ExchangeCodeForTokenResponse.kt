/*
 * Carries the access token, its lifetime in seconds and the refresh token returned by
 * ExchangeCodeForToken, each of which may be null. The companion invoke applies the caller's
 * lambda to a new Builder and then builds, and the private constructor copies the Builder's three
 * fields into read-only properties. equals compares those fields in order and hashCode mixes the
 * same ones, so the two stay consistent.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of the ExchangeCodeForToken operation.
 */
public class ExchangeCodeForTokenResponse private constructor(builder: Builder) {
    /**
     * The access token.
     */
    public val accessToken: String? = builder.accessToken
    /**
     * The number of seconds the access token stays valid.
     */
    public val expiresIn: Int? = builder.expiresIn
    /**
     * The token that requests a new access token.
     */
    public val refreshToken: String? = builder.refreshToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExchangeCodeForTokenResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExchangeCodeForTokenResponse(")
        append("accessToken=$accessToken,")
        append("expiresIn=$expiresIn,")
        append("refreshToken=$refreshToken")
        append(")")
    }

    /**
     * Int.hashCode is the number itself, so with only expiresIn = 3600 set the result runs 0,
     * 3600, then 31 * 3600 = 111600.
     */
    override fun hashCode(): Int {
        var result = (accessToken?.hashCode() ?: 0)
        result = 31 * result + (expiresIn?.hashCode() ?: 0)
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExchangeCodeForTokenResponse

        if (accessToken != other.accessToken) return false
        if (expiresIn != other.expiresIn) return false
        if (refreshToken != other.refreshToken) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var accessToken: String? = null
        public var expiresIn: Int? = null
        public var refreshToken: String? = null

        @PublishedApi
        internal fun build(): ExchangeCodeForTokenResponse = ExchangeCodeForTokenResponse(this)

        /**
         * Hands back this builder as is, with no field changed or checked.
         */
        internal fun correctErrors(): Builder = this
    }
}
