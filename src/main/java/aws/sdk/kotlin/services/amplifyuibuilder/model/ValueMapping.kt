package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A value of a field and its display value.
 */
public class ValueMapping private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ValueMapping = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValueMapping(")
        append(")")
    }

    /**
     * No members exist, so every instance hashes alike, matching equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * With no members, any two instances of this class are equal.
     */
    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): ValueMapping = ValueMapping(this)

        internal fun correctErrors(): Builder = this
    }
}
