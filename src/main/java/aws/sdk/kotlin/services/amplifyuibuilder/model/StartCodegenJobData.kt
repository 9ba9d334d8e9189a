package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The code generation job to start.
 */
public class StartCodegenJobData private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartCodegenJobData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartCodegenJobData(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): StartCodegenJobData = StartCodegenJobData(this)

        internal fun correctErrors(): Builder = this
    }
}
