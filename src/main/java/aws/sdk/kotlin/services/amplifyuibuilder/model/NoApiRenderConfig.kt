/*
 * Models a configuration value with no fields, built through a DSL builder; since there is no
 * state, all instances are interchangeable under equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NoApiRenderConfig private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("NoApiRenderConfig(")
        append(")")
    }

    /**
     * One hash for all instances, consistent with equals treating them as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or a different class yields false; any instance of this class passes to the true
        // below.
        if (javaClass != other?.javaClass) return false

        other as NoApiRenderConfig

        return true
    }

    public companion object {
        /**
         * Lets callers build with a lambda; an empty block still gives a valid instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): NoApiRenderConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NoApiRenderConfig) : this()

        @PublishedApi
        internal fun build(): NoApiRenderConfig = NoApiRenderConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
