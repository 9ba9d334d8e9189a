/*
 * Models an operation result with no fields, built through a DSL builder; with no state, all
 * instances are equal, hash alike and print as the bare type name.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteComponentResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("DeleteComponentResponse(")
        append(")")
    }

    /**
     * All instances return the same hash, matching equals, which never compares any field.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteComponentResponse

        return true
    }

    public companion object {
        /**
         * Runs the caller's block on a fresh builder and then builds; an empty block works, as
         * there is nothing to set.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteComponentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteComponentResponse) : this()

        /**
         * Hands the builder to the private constructor, which reads nothing from it.
         */
        @PublishedApi
        internal fun build(): DeleteComponentResponse = DeleteComponentResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
