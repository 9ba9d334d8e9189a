/*
 * Wraps the optional list of Component values returned by ExportComponents in an immutable object,
 * created through a Builder that the companion invoke fills from the caller's lambda. equals and
 * hashCode both defer to the list, so two responses match when both lists are null or equal
 * element by element in order, and a null list hashes to 0.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of the ExportComponents operation.
 */
public class ExportComponentsResponse private constructor(builder: Builder) {
    public val entities: List<Component>? = builder.entities

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportComponentsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExportComponentsResponse(")
        append("entities=$entities")
        append(")")
    }

    override fun hashCode(): Int {
        var result = entities?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportComponentsResponse

        if (entities != other.entities) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var entities: List<Component>? = null

        @PublishedApi
        internal fun build(): ExportComponentsResponse = ExportComponentsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
