/*
 * Wraps the optional Theme returned when a theme is created, in the same builder pattern as the
 * other response types. Instances come only from build, reached through the companion invoke or
 * copy. Equality, hashing and printing depend solely on entity.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateThemeResponse private constructor(builder: Builder) {
    /**
     * A theme associated with an Amplify app and backend environment.
     */
    public val entity: Theme? = builder.entity

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateThemeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateThemeResponse(")
        append("entity=$entity")
        append(")")
    }

    override fun hashCode(): Int {
        var result = entity?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateThemeResponse

        if (entity != other.entity) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateThemeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var entity: Theme? = null

        @PublishedApi
        internal constructor(x: CreateThemeResponse) : this() {
            this.entity = x.entity
        }

        @PublishedApi
        internal fun build(): CreateThemeResponse = CreateThemeResponse(this)

        // Builds a fresh Theme from the block and overwrites any entity set before, rather than
        // editing the existing one.
        public fun entity(block: Theme.Builder.() -> Unit) {
            this.entity = Theme.invoke(block)
        }

        // No field here is required, so nothing needs filling in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
