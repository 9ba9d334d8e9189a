/*
 * Summarizes a code generation job as an immutable value of five optional properties: identifiers
 * of the app, environment and job, plus creation and modification instants. It is built through
 * the inline DSL, with correctErrors leaving the builder unchanged. Equality, hashing and toString
 * cover all five properties in declaration order.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of a code generation job.
 */
public class CodegenJobSummary private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    /**
     * Timestamps use the runtime's Instant type, named in full here, and toString prints them
     * through their own toString.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val environmentName: String? = builder.environmentName
    public val id: String? = builder.id
    public val modifiedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.modifiedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CodegenJobSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodegenJobSummary(")
        append("appId=$appId,")
        append("createdAt=$createdAt,")
        append("environmentName=$environmentName,")
        append("id=$id,")
        append("modifiedAt=$modifiedAt")
        append(")")
    }

    /**
     * Folds as 31 * result + hash, with 0 for null, so the hash depends on which property holds a
     * value. For example, appId = "a" alone gives 97 * 31^4 = 89581537, while id = "a" alone gives
     * 97 * 31 = 3007.
     */
    override fun hashCode(): Int {
        var result = (appId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (environmentName?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (modifiedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CodegenJobSummary

        if (appId != other.appId) return false
        if (createdAt != other.createdAt) return false
        if (environmentName != other.environmentName) return false
        if (id != other.id) return false
        if (modifiedAt != other.modifiedAt) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var appId: String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var environmentName: String? = null
        public var id: String? = null
        public var modifiedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): CodegenJobSummary = CodegenJobSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
