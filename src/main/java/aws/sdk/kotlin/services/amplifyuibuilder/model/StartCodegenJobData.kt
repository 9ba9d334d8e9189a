/*
 * Describes the code generation job to start, an optional generic data schema and an optional
 * render configuration, held immutably and built through Builder. It sits inside
 * StartCodegenJobRequest as codegenJobToCreate, so its equals and hashCode feed into that
 * request's own. Because invoke is inline, Builder's constructor and build carry @PublishedApi so
 * the inlined code can reach them.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The code generation job to start.
 */
public class StartCodegenJobData private constructor(builder: Builder) {
    /**
     * The data schema to use for the code generation job.
     */
    public val genericDataSchema: CodegenJobGenericDataSchema? = builder.genericDataSchema
    /**
     * The configuration settings to use when rendering the code.
     */
    public val renderConfig: CodegenJobRenderConfig? = builder.renderConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartCodegenJobData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartCodegenJobData(")
        append("genericDataSchema=$genericDataSchema,")
        append("renderConfig=$renderConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // Each nested object contributes its own hashCode, or 0 when null. With both null the
        // result is 0, and with only renderConfig set it is that config's hash.
        var result = (genericDataSchema?.hashCode() ?: 0)
        result = 31 * result + (renderConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartCodegenJobData

        // Compares the nested objects with their own equals, so equality goes as deep as those
        // types define it.
        if (genericDataSchema != other.genericDataSchema) return false
        if (renderConfig != other.renderConfig) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var genericDataSchema: CodegenJobGenericDataSchema? = null
        public var renderConfig: CodegenJobRenderConfig? = null

        @PublishedApi
        internal fun build(): StartCodegenJobData = StartCodegenJobData(this)

        /**
         * Neither field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
