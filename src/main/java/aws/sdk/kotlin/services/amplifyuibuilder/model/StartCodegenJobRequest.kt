/*
 * Holds the input of the StartCodegenJob operation: appId and environmentName are required, while
 * clientToken and the nested StartCodegenJobData are optional. The constructor runs requireNotNull
 * on the two required fields in declaration order, so a builder missing both reports appId first.
 * If correctErrors runs before build, it sets both to empty strings so construction succeeds. The
 * inline invoke relies on the @PublishedApi constructor and build.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of the StartCodegenJob operation.
 */
public class StartCodegenJobRequest private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when appId was never set.
     */
    public val appId: String = requireNotNull(builder.appId) { "A non-null value must be provided for appId" }
    public val clientToken: String? = builder.clientToken
    public val codegenJobToCreate: StartCodegenJobData? = builder.codegenJobToCreate
    /**
     * Checked after appId, so this message appears only when appId was present.
     */
    public val environmentName: String = requireNotNull(builder.environmentName) { "A non-null value must be provided for environmentName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartCodegenJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartCodegenJobRequest(")
        append("appId=$appId,")
        append("clientToken=$clientToken,")
        append("codegenJobToCreate=$codegenJobToCreate,")
        append("environmentName=$environmentName")
        append(")")
    }

    override fun hashCode(): Int {
        // Required fields hash directly, with no null fallback, since the constructor has
        // guaranteed them. Optional fields add 0 when null.
        var result = appId.hashCode()
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (codegenJobToCreate?.hashCode() ?: 0)
        // With appId "a", environmentName "b" and both optional fields null, the hash is ((97 * 31
        // + 0) * 31 + 0) * 31 + 98 = 2889825.
        result = 31 * result + environmentName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartCodegenJobRequest

        if (appId != other.appId) return false
        if (clientToken != other.clientToken) return false
        if (codegenJobToCreate != other.codegenJobToCreate) return false
        if (environmentName != other.environmentName) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var appId: String? = null
        public var clientToken: String? = null
        public var codegenJobToCreate: StartCodegenJobData? = null
        public var environmentName: String? = null

        @PublishedApi
        internal fun build(): StartCodegenJobRequest = StartCodegenJobRequest(this)

        internal fun correctErrors(): Builder {
            // Fills only the two fields the constructor checks. clientToken and codegenJobToCreate
            // may stay null.
            if (appId == null) appId = ""
            if (environmentName == null) environmentName = ""
            return this
        }
    }
}
