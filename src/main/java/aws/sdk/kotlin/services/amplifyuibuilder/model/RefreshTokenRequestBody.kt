/*
 * Carries the optional clientId and token of a RefreshToken request body as an immutable value
 * built through Builder. Every field may be null, so build never throws and correctErrors returns
 * the builder unchanged. equals and hashCode walk the same two fields, so equal bodies hash alike,
 * which keeps RefreshTokenRequest's hash consistent when it folds the body in.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The body of a RefreshToken request.
 */
public class RefreshTokenRequestBody private constructor(builder: Builder) {
    /**
     * The ID of the client that requests the refresh.
     */
    public val clientId: String? = builder.clientId
    /**
     * The token to refresh.
     */
    public val token: String? = builder.token

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RefreshTokenRequestBody = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RefreshTokenRequestBody(")
        append("clientId=$clientId,")
        append("token=$token")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0. With clientId null and token "a", the result is 31 * 0 + 97 = 97,
        // and with both null it is 0.
        var result = (clientId?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RefreshTokenRequestBody

        if (clientId != other.clientId) return false
        if (token != other.token) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var clientId: String? = null
        public var token: String? = null

        @PublishedApi
        internal fun build(): RefreshTokenRequestBody = RefreshTokenRequestBody(this)

        /**
         * Nothing here is required, so there is nothing to fill in.
         */
        internal fun correctErrors(): Builder = this
    }
}
