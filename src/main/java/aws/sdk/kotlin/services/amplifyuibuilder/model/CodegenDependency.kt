/*
 * Models a dependency with no properties. The DSL block runs on an empty Builder and build wraps
 * it, and because there is no state, any two instances compare equal, share one hash code and
 * print as CodegenDependency().
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dependency of the code that a code generation job produces.
 */
public class CodegenDependency private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CodegenDependency = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodegenDependency(")
        append(")")
    }

    /**
     * Derived from the class alone, which keeps it consistent with equals treating every instance
     * as equal.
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
        internal fun build(): CodegenDependency = CodegenDependency(this)

        internal fun correctErrors(): Builder = this
    }
}
