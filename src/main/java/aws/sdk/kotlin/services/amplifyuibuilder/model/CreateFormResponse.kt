/*
 * Holds the optional Form returned when a form is created, as an immutable value made only through
 * its nested builder. The companion invoke and copy both apply a caller block to a Builder and
 * then call build; copy first fills the builder from the existing instance, so any field the block
 * leaves alone keeps its value. Equality, hashing and the string form all rest on the single
 * entity field, and a null entity is allowed throughout.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of the CreateForm operation.
 */
public class CreateFormResponse private constructor(builder: Builder) {
    /**
     * The form created by the CreateForm operation.
     */
    public val entity: Form? = builder.entity

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateFormResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateFormResponse(")
        append("entity=$entity")
        append(")")
    }

    override fun hashCode(): Int {
        // A null entity hashes to 0, so two responses without an entity hash alike and also
        // compare equal.
        var result = entity?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFormResponse

        if (entity != other.entity) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateFormResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var entity: Form? = null

        @PublishedApi
        internal constructor(x: CreateFormResponse) : this() {
            this.entity = x.entity
        }

        @PublishedApi
        internal fun build(): CreateFormResponse = CreateFormResponse(this)

        public fun entity(block: Form.Builder.() -> Unit) {
            this.entity = Form.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
