/*
 * Pairs an optional binding type string with optional binding properties as an immutable value.
 * Instances come from the companion invoke, which runs the caller's block on a fresh Builder and
 * passes it to the private constructor. Because both members are nullable, build() accepts a
 * Builder with nothing set, and correctErrors() has nothing to fill in.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A binding property of a form input.
 */
public class FormInputBindingPropertiesValue private constructor(builder: Builder) {
    /** The properties of the binding. */
    public val bindingProperties: FormInputBindingPropertiesValueProperties? = builder.bindingProperties
    /** The type of the binding. */
    public val type: String? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FormInputBindingPropertiesValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FormInputBindingPropertiesValue(")
        append("bindingProperties=$bindingProperties,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // A null member contributes 0, so an instance with both members null hashes to 0, and one
        // with only type set hashes to exactly that string's hash.
        var result = bindingProperties?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FormInputBindingPropertiesValue

        if (bindingProperties != other.bindingProperties) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var bindingProperties: FormInputBindingPropertiesValueProperties? = null
        public var type: String? = null

        @PublishedApi
        internal fun build(): FormInputBindingPropertiesValue = FormInputBindingPropertiesValue(this)

        internal fun correctErrors(): Builder = this
    }
}
