/*
 * Holds the immutable input of the RefreshToken operation, which is built only through the nested
 * Builder. A caller fills the builder inside the lambda passed to the companion invoke, and
 * build() copies each field into a new instance. The constructor checks provider with
 * requireNotNull, so a builder left without provider fails at build with IllegalArgumentException
 * unless correctErrors ran first. refreshTokenBody may stay null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of the RefreshToken operation.
 */
public class RefreshTokenRequest private constructor(builder: Builder) {
    /**
     * The third-party provider of the token.
     */
    public val provider: String = requireNotNull(builder.provider) { "A non-null value must be provided for provider" }
    /**
     * The body of the request, sent as the JSON payload.
     */
    public val refreshTokenBody: RefreshTokenRequestBody? = builder.refreshTokenBody

    public companion object {
        /**
         * The block runs on a fresh Builder before build, so a field set twice in the block keeps
         * its last assignment.
         */
        public operator fun invoke(block: Builder.() -> Unit): RefreshTokenRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RefreshTokenRequest(")
        append("provider=$provider,")
        append("refreshTokenBody=$refreshTokenBody")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from provider, which the constructor has made non-null. With provider "a" (hash
        // 97) and no body, the result is 31 * 97 + 0 = 3007.
        var result = provider.hashCode()
        result = 31 * result + (refreshTokenBody?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RefreshTokenRequest

        if (provider != other.provider) return false
        // Body equality uses RefreshTokenRequestBody.equals, which compares clientId and token, so
        // two requests holding equal but distinct body objects are equal.
        if (refreshTokenBody != other.refreshTokenBody) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var provider: String? = null
        public var refreshTokenBody: RefreshTokenRequestBody? = null

        /**
         * Internal, so callers outside the module go through invoke. It throws if provider is
         * still null.
         */
        @PublishedApi
        internal fun build(): RefreshTokenRequest = RefreshTokenRequest(this)

        // Fills unset required members with empty values so build() does not throw.
        internal fun correctErrors(): Builder {
            if (provider == null) provider = ""
            return this
        }
    }
}
