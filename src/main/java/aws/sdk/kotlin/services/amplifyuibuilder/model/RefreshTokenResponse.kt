/*
 * Holds the result of the RefreshToken operation, the new accessToken and its lifetime in seconds,
 * as an immutable value built only through Builder. Both fields are nullable and unchecked, so
 * build never throws. equals and hashCode use the same two fields in the same order, so equal
 * responses hash alike.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of the RefreshToken operation.
 */
public class RefreshTokenResponse private constructor(builder: Builder) {
    /**
     * The new access token.
     */
    public val accessToken: String? = builder.accessToken
    /**
     * The number of seconds the access token stays valid.
     */
    public val expiresIn: Int? = builder.expiresIn

    public companion object {
        /**
         * Wraps Builder construction so a caller can write RefreshTokenResponse { expiresIn = 3600
         * } without reaching the internal build.
         */
        public operator fun invoke(block: Builder.() -> Unit): RefreshTokenResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RefreshTokenResponse(")
        append("accessToken=$accessToken,")
        append("expiresIn=$expiresIn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = (accessToken?.hashCode() ?: 0)
        // An Int hashes to itself: accessToken null and expiresIn 3600 give 31 * 0 + 3600 = 3600.
        result = 31 * result + (expiresIn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RefreshTokenResponse

        if (accessToken != other.accessToken) return false
        if (expiresIn != other.expiresIn) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var accessToken: String? = null
        public var expiresIn: Int? = null

        @PublishedApi
        internal fun build(): RefreshTokenResponse = RefreshTokenResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
