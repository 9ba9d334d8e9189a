/*
 * Represents a code generation job's asset as a value with no properties. The inline DSL builds it
 * from an empty Builder, and since nothing is stored, every instance equals every other, shares
 * one hash and prints as CodegenJobAsset().
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The asset produced by a code generation job.
 */
public class CodegenJobAsset private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CodegenJobAsset = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodegenJobAsset(")
        append(")")
    }

    /**
     * The same for every instance, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): CodegenJobAsset = CodegenJobAsset(this)

        internal fun correctErrors(): Builder = this
    }
}
