/*
 * Wraps the single optional Theme that UpdateTheme returns. It is built through the companion
 * invoke from a Builder, and toString, hashCode and equals rest only on entity.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of the UpdateTheme operation.
 */
public class UpdateThemeResponse private constructor(builder: Builder) {
    /**
     * The updated theme.
     */
    public val entity: Theme? = builder.entity

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateThemeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateThemeResponse(")
        append("entity=$entity")
        append(")")
    }

    override fun hashCode(): Int {
        // A null entity hashes to 0, so every response without an entity hashes alike, which
        // matches equals treating them as equal.
        var result = (entity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateThemeResponse

        if (entity != other.entity) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var entity: Theme? = null

        @PublishedApi
        internal fun build(): UpdateThemeResponse = UpdateThemeResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
