/*
 * Holds the optional list of Theme values returned by ExportThemes, built through a Builder that
 * the companion invoke fills from the caller's lambda. Two responses are equal when their lists
 * are both null or hold equal themes in the same order, and hashCode follows the list's hash so it
 * agrees with equals.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of the ExportThemes operation.
 */
public class ExportThemesResponse private constructor(builder: Builder) {
    /**
     * The themes on this page.
     */
    public val entities: List<Theme>? = builder.entities

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportThemesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExportThemesResponse(")
        append("entities=$entities")
        append(")")
    }

    override fun hashCode(): Int {
        var result = (entities?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportThemesResponse

        if (entities != other.entities) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var entities: List<Theme>? = null

        @PublishedApi
        internal fun build(): ExportThemesResponse = ExportThemesResponse(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
