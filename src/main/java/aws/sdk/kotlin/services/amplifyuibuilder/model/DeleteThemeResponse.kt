/*
 * Holds a result with no fields, made only through its DSL builder; every instance equals every
 * other, shares one hash code and renders as the type name followed by empty parentheses.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteThemeResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("DeleteThemeResponse(")
        append(")")
    }

    /**
     * The class hash is the same for all instances, as equals requires when it treats them all as
     * equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteThemeResponse

        return true
    }

    public companion object {
        /**
         * Creates a builder, applies the block, then builds.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteThemeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteThemeResponse) : this()

        /**
         * Private constructor access goes through here; no builder state is copied.
         */
        @PublishedApi
        internal fun build(): DeleteThemeResponse = DeleteThemeResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
