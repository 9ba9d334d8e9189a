/*
 * Names a form element and one of its properties as an immutable pair of optional strings, built
 * by the inline companion invoke from a Builder that the caller's lambda fills. equals checks
 * element, then property, and hashCode combines them in that order, so swapping the two strings
 * yields unequal objects unless they are the same string.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An element of a form that a property is bound to.
 */
public class FormBindingElement private constructor(builder: Builder) {
    /** The name of the element. */
    public val element: String? = builder.element
    /** The property of the element. */
    public val property: String? = builder.property

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FormBindingElement = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FormBindingElement(")
        append("element=$element,")
        append("property=$property")
        append(")")
    }

    override fun hashCode(): Int {
        // With element = "a" and property = "b", the hash is 31 * 97 + 98 = 3105.
        var result = element?.hashCode() ?: 0
        result = 31 * result + (property?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FormBindingElement

        if (element != other.element) return false
        if (property != other.property) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var element: String? = null
        public var property: String? = null

        @PublishedApi
        internal fun build(): FormBindingElement = FormBindingElement(this)

        internal fun correctErrors(): Builder = this
    }
}
