package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of the DeleteForm operation.
 */
public class DeleteFormRequest private constructor(builder: Builder) {
    /** The unique ID for the app associated with the form to delete. */
    public val appId: String = requireNotNull(builder.appId) { "A non-null value must be provided for appId" }
    /** The name of the backend environment that is a part of the app. */
    public val environmentName: String = requireNotNull(builder.environmentName) { "A non-null value must be provided for environmentName" }
    /** The unique ID of the form to delete. */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteFormRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteFormRequest(")
        append("appId=$appId,")
        append("environmentName=$environmentName,")
        append("id=$id")
        append(")")
    }

    /**
     * Folds appId, environmentName and id in that order with multiplier 31, the same members
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + environmentName.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * Requires the exact same class and compares the three strings exactly, so a difference in
     * case makes them unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFormRequest

        if (appId != other.appId) return false
        if (environmentName != other.environmentName) return false
        if (id != other.id) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var appId: String? = null
        public var environmentName: String? = null
        public var id: String? = null

        @PublishedApi
        internal fun build(): DeleteFormRequest = DeleteFormRequest(this)

        // Each required member that is still null gets a placeholder so build() does not throw.
        internal fun correctErrors(): Builder {
            // Each member is checked on its own, so the order of these lines does not matter.
            if (appId == null) appId = ""
            if (environmentName == null) environmentName = ""
            if (id == null) id = ""
            return this
        }
    }
}
