/*
 * Models a value with no fields that is created through a DSL builder; since it holds no state,
 * any two instances compare equal, share one hash code and print the same text.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataStoreRenderConfig private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("DataStoreRenderConfig(")
        append(")")
    }

    /**
     * Hashing the class itself keeps hashCode consistent with equals, which treats every instance
     * of this type alike.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other type, so only objects of this same class reach the
        // unconditional true below.
        if (javaClass != other?.javaClass) return false

        other as DataStoreRenderConfig

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DataStoreRenderConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataStoreRenderConfig) : this()

        @PublishedApi
        internal fun build(): DataStoreRenderConfig = DataStoreRenderConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
