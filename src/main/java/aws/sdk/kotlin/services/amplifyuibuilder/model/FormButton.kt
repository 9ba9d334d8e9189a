package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of a button of a form.
 */
public class FormButton private constructor(builder: Builder) {
    public companion object {
        /**
         * The Builder has nothing to set, so the block can only run side effects.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): FormButton = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FormButton(")
        append(")")
    }

    /**
     * No members exist, so every instance hashes alike, matching equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any two FormButton instances are equal, since there is no state to tell them apart.
     */
    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): FormButton = FormButton(this)

        internal fun correctErrors(): Builder = this
    }
}
