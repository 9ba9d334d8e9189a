/*
 * Declares a value type with no properties: every instance built through the companion invoke is
 * interchangeable with any other, and toString always yields the bare type name with empty
 * parentheses.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The properties of a form input binding.
 */
public class FormInputBindingPropertiesValueProperties private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FormInputBindingPropertiesValueProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FormInputBindingPropertiesValueProperties(")
        append(")")
    }

    /**
     * No members exist, so every instance hashes alike, matching equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any two instances of this exact class compare equal because there are no members that could
     * differ; null and other types do not.
     */
    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): FormInputBindingPropertiesValueProperties = FormInputBindingPropertiesValueProperties(this)

        internal fun correctErrors(): Builder = this
    }
}
