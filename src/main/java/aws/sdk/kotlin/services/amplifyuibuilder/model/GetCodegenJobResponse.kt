/*
 * Wraps the optional CodegenJob returned by the GetCodegenJob operation in an immutable value
 * built through the companion invoke. The job may be absent, so build() never rejects a Builder
 * and correctErrors() returns it unchanged.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of the GetCodegenJob operation.
 */
public class GetCodegenJobResponse private constructor(builder: Builder) {
    public val job: CodegenJob? = builder.job

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetCodegenJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCodegenJobResponse(")
        append("job=$job")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single member the hash is just the job's hash, or 0 when there is no job; equals
        // likewise compares only job.
        var result = (job?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCodegenJobResponse

        if (job != other.job) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var job: CodegenJob? = null

        @PublishedApi
        internal fun build(): GetCodegenJobResponse = GetCodegenJobResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
