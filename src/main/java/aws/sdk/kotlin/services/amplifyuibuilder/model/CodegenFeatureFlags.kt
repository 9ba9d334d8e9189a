/*
 * Represents feature flags as a value with no properties. The inline DSL builds it from an empty
 * Builder, and because nothing is stored, every instance equals every other, hashes the same and
 * prints as CodegenFeatureFlags().
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The features used to generate a code generation job's output.
 */
public class CodegenFeatureFlags private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CodegenFeatureFlags = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodegenFeatureFlags(")
        append(")")
    }

    /**
     * Uses the class's hash, so all instances share it, as equals requires.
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
        internal fun build(): CodegenFeatureFlags = CodegenFeatureFlags(this)

        internal fun correctErrors(): Builder = this
    }
}
