/*
 * Groups three optional style settings of a form, each a FormStyleConfig, into an immutable value.
 * The companion invoke fills a Builder through the caller's block, and build() copies its members
 * into a new FormStyle. Since every member may be null, no check runs and correctErrors() leaves
 * the Builder as it is.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The style of a form.
 */
public class FormStyle private constructor(builder: Builder) {
    /** The horizontal gap between elements. */
    public val horizontalGap: FormStyleConfig? = builder.horizontalGap
    /** The padding around the form. */
    public val outerPadding: FormStyleConfig? = builder.outerPadding
    /** The vertical gap between elements. */
    public val verticalGap: FormStyleConfig? = builder.verticalGap

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FormStyle = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FormStyle(")
        append("horizontalGap=$horizontalGap,")
        append("outerPadding=$outerPadding,")
        append("verticalGap=$verticalGap")
        append(")")
    }

    /**
     * Folds the three member hashes in declaration order, each null counting as 0: with hashes a,
     * b and c the result is (a * 31 + b) * 31 + c. So the same config placed in a different slot
     * usually hashes differently.
     */
    override fun hashCode(): Int {
        var result = horizontalGap?.hashCode() ?: 0
        result = 31 * result + (outerPadding?.hashCode() ?: 0)
        result = 31 * result + (verticalGap?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FormStyle

        if (horizontalGap != other.horizontalGap) return false
        if (outerPadding != other.outerPadding) return false
        if (verticalGap != other.verticalGap) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var horizontalGap: FormStyleConfig? = null
        public var outerPadding: FormStyleConfig? = null
        public var verticalGap: FormStyleConfig? = null

        @PublishedApi
        internal fun build(): FormStyle = FormStyle(this)

        internal fun correctErrors(): Builder = this
    }
}
