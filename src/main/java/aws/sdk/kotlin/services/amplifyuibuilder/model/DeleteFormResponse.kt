/*
 * Represents a field-less result value created through a DSL builder; because nothing is stored,
 * equality depends only on the runtime class, and toString shows empty parentheses.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFormResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("DeleteFormResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Identity check first, then a class check; past those, no field can differ, so the result is
     * true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteFormResponse

        return true
    }

    public companion object {
        /**
         * Allows writing the type name with a lambda to get an instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteFormResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteFormResponse) : this()

        /**
         * Builds an instance that carries no data from the builder.
         */
        @PublishedApi
        internal fun build(): DeleteFormResponse = DeleteFormResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
