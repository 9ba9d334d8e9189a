/*
 * Holds the optional component returned after creating one, as an immutable value. Instances come
 * only from the nested Builder. The companion invoke applies a block to a fresh Builder and
 * builds. The copy method seeds a Builder from this instance, so any field the block leaves alone
 * carries over. Equality, hashing and toString all depend on entity alone.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

class CreateComponentResponse private constructor(builder: Builder) {
    /**
     *  Represents the configuration of the new component object.
     */
    val entity: Component? = builder.entity

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.amplifyuibuilder.model.CreateComponentResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateComponentResponse(")
        append("entity=$entity")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null entity hashes to 0, so two responses whose entity is null share hash 0 and also
        // compare equal.
        var result = entity?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.amplifyuibuilder.model.CreateComponentResponse

        if (entity != other.entity) return false

        return true
    }

    /**
     * Create a copy of this object with the changes made in [block] applied.
     */
    inline fun copy(block: aws.sdk.kotlin.services.amplifyuibuilder.model.CreateComponentResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.amplifyuibuilder.model.CreateComponentResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         *  Represents the configuration of the new component object.
         */
        var entity: aws.sdk.kotlin.services.amplifyuibuilder.model.Component? = null

        @kotlin.PublishedApi
        internal constructor()

        // PublishedApi lets the public inline copy call this internal constructor from the
        // caller's compiled code.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.amplifyuibuilder.model.CreateComponentResponse) : this() {
            this.entity = x.entity
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.amplifyuibuilder.model.CreateComponentResponse = CreateComponentResponse(this)

        /**
         *  Represents the configuration of the new component object.
         */
        inline fun entity(block: aws.sdk.kotlin.services.amplifyuibuilder.model.Component.Builder.() -> kotlin.Unit) {
            // Replaces any earlier entity with a freshly built Component rather than merging into
            // the existing one.
            this.entity = aws.sdk.kotlin.services.amplifyuibuilder.model.Component.invoke(block)
        }

        // No field here is required, so there is nothing to default and the same builder comes
        // back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
