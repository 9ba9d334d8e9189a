/*
 * Wraps the optional list of Form values returned by ExportForms; the inline companion invoke runs
 * the caller's lambda on a new Builder and builds the response from it.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of the ExportForms operation.
 */
public class ExportFormsResponse private constructor(builder: Builder) {
    /** The forms of this page. */
    public val entities: List<Form>? = builder.entities

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExportFormsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExportFormsResponse(")
        append("entities=$entities")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0; otherwise the list's own hash is used, so the order of the
        // forms matters.
        var result = entities?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportFormsResponse

        if (entities != other.entities) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var entities: List<Form>? = null

        @PublishedApi
        internal fun build(): ExportFormsResponse = ExportFormsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
