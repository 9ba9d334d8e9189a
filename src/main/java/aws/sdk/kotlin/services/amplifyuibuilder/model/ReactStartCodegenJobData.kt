/*
 * Holds the settings for rendering a code generation job as React code. It has two required flags,
 * inlineSourceMap and renderTypeDeclarations, plus an optional API configuration, a dependency map
 * and JavaScript module, script and target choices. The companion invoke runs the caller's block
 * on a Builder whose flags start as null. The private constructor then rejects a null flag with
 * IllegalArgumentException; correctErrors() avoids that by defaulting both flags to false.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The settings for rendering a code generation job as React code.
 */
public class ReactStartCodegenJobData private constructor(builder: Builder) {
    public val apiConfiguration: ApiConfiguration? = builder.apiConfiguration
    public val dependencies: Map<String, String>? = builder.dependencies
    /**
     * The Builder's flags are Boolean? rather than Boolean so an unset flag can be told apart from
     * false; this check turns an unset flag into an error.
     */
    public val inlineSourceMap: Boolean = requireNotNull(builder.inlineSourceMap) { "A non-null value must be provided for inlineSourceMap" }
    public val module: JsModule? = builder.module
    public val renderTypeDeclarations: Boolean = requireNotNull(builder.renderTypeDeclarations) { "A non-null value must be provided for renderTypeDeclarations" }
    public val script: JsScript? = builder.script
    public val target: JsTarget? = builder.target

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReactStartCodegenJobData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReactStartCodegenJobData(")
        append("apiConfiguration=$apiConfiguration,")
        append("dependencies=$dependencies,")
        append("inlineSourceMap=$inlineSourceMap,")
        append("module=$module,")
        append("renderTypeDeclarations=$renderTypeDeclarations,")
        append("script=$script,")
        append("target=$target")
        append(")")
    }

    /**
     * Folds all seven members in declaration order, each null adding 0 and each Boolean adding its
     * JVM hash of 1231 for true or 1237 for false. With every optional member null and both flags
     * false, the result is 1143584234.
     */
    override fun hashCode(): Int {
        var result = (apiConfiguration?.hashCode() ?: 0)
        result = 31 * result + (dependencies?.hashCode() ?: 0)
        result = 31 * result + inlineSourceMap.hashCode()
        result = 31 * result + (module?.hashCode() ?: 0)
        result = 31 * result + renderTypeDeclarations.hashCode()
        result = 31 * result + (script?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReactStartCodegenJobData

        if (apiConfiguration != other.apiConfiguration) return false
        // Map equality ignores entry order and compares entries by key and value, so equal
        // dependency maps built in different orders compare equal.
        if (dependencies != other.dependencies) return false
        if (inlineSourceMap != other.inlineSourceMap) return false
        if (module != other.module) return false
        if (renderTypeDeclarations != other.renderTypeDeclarations) return false
        if (script != other.script) return false
        if (target != other.target) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var apiConfiguration: ApiConfiguration? = null
        public var dependencies: Map<String, String>? = null
        public var inlineSourceMap: Boolean? = null
        public var module: JsModule? = null
        public var renderTypeDeclarations: Boolean? = null
        public var script: JsScript? = null
        public var target: JsTarget? = null

        @PublishedApi
        internal fun build(): ReactStartCodegenJobData = ReactStartCodegenJobData(this)

        internal fun correctErrors(): Builder {
            if (inlineSourceMap == null) inlineSourceMap = false
            if (renderTypeDeclarations == null) renderTypeDeclarations = false
            return this
        }
    }
}
