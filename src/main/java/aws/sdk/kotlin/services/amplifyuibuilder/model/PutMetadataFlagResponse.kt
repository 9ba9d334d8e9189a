package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents an operation result carrying no fields, created through a DSL builder; with no state,
 * any two instances are equal, hash alike and print the same text.
 */
public class PutMetadataFlagResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("PutMetadataFlagResponse(")
        append(")")
    }

    /**
     * Uses the class hash so equal instances, which all instances of this type are, share a hash
     * code.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Mismatched class or null returns false; a same-class object falls through to true with
        // no fields to compare.
        if (javaClass != other?.javaClass) return false

        other as PutMetadataFlagResponse

        return true
    }

    public companion object {
        /**
         * Applies the block to a new builder and builds the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PutMetadataFlagResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutMetadataFlagResponse) : this()

        @PublishedApi
        internal fun build(): PutMetadataFlagResponse = PutMetadataFlagResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
