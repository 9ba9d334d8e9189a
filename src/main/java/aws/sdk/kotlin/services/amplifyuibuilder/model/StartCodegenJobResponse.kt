/*
 * Wraps the CodegenJob entity returned by StartCodegenJob in an immutable value built through
 * Builder. The inline invoke reaches the @PublishedApi constructor and build. The entity may be
 * null, and equals and hashCode defer entirely to it.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of the StartCodegenJob operation.
 */
public class StartCodegenJobResponse private constructor(builder: Builder) {
    public val entity: CodegenJob? = builder.entity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartCodegenJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartCodegenJobResponse(")
        append("entity=$entity")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the entity's hashCode, or 0 when absent, with no
        // multiplier.
        var result = (entity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartCodegenJobResponse

        if (entity != other.entity) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var entity: CodegenJob? = null

        @PublishedApi
        internal fun build(): StartCodegenJobResponse = StartCodegenJobResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
