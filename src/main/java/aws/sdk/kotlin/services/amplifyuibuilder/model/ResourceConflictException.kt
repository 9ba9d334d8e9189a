/*
 * Represents the service error raised when a resource conflicts with an existing one, as an
 * AmplifyUiBuilderException subclass built through Builder. Its only state is the message, which
 * overrides Throwable's message. equals and hashCode depend on that text alone, so two instances
 * with the same message compare equal whatever their stack traces.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource conflicts with one that already exists.
 */
public class ResourceConflictException private constructor(builder: Builder) : AmplifyUiBuilderException() {
    /**
     * The message the service sent with the error.
     */
    override val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceConflictException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceConflictException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, which matches equals, where two null messages are equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceConflictException

        return message == other.message
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ResourceConflictException = ResourceConflictException(this)

        internal fun correctErrors(): Builder = this
    }
}
