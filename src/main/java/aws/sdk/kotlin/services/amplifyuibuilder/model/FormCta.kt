/*
 * Groups a form's optional cancel, clear and submit buttons with the position of the buttons into
 * one immutable value, made through a Builder that the inline companion invoke fills. equals and
 * hashCode fold all four fields in the order cancel, clear, position, submit. Since every
 * FormButton equals every other, two FormCta objects differ in a button only when one side has it
 * and the other has null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of a form's call to action.
 */
public class FormCta private constructor(builder: Builder) {
    /** The cancel button. */
    public val cancel: FormButton? = builder.cancel
    /** The clear button. */
    public val clear: FormButton? = builder.clear
    /** The position of the buttons. */
    public val position: FormButtonsPosition? = builder.position
    /** The submit button. */
    public val submit: FormButton? = builder.submit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FormCta = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FormCta(")
        append("cancel=$cancel,")
        append("clear=$clear,")
        append("position=$position,")
        append("submit=$submit")
        append(")")
    }

    override fun hashCode(): Int {
        // Every FormButton hashes to its class hash, so each present button adds the same fixed
        // amount at its place in the fold.
        var result = cancel?.hashCode() ?: 0
        result = 31 * result + (clear?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (submit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FormCta

        if (cancel != other.cancel) return false
        if (clear != other.clear) return false
        if (position != other.position) return false
        if (submit != other.submit) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var cancel: FormButton? = null
        public var clear: FormButton? = null
        public var position: FormButtonsPosition? = null
        public var submit: FormButton? = null

        @PublishedApi
        internal fun build(): FormCta = FormCta(this)

        internal fun correctErrors(): Builder = this
    }
}
