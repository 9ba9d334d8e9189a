package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of a form.
 */
public class FormSummary private constructor(builder: Builder) {
    /** The unique ID of the app of the form. */
    public val appId: String? = builder.appId
    /** The data type configuration of the form. */
    public val dataType: FormDataTypeConfig? = builder.dataType
    /** The name of the backend environment that is a part of the app. */
    public val environmentName: String? = builder.environmentName
    /** The action type of the form. */
    public val formActionType: FormActionType? = builder.formActionType
    /** The unique ID of the form. */
    public val id: String? = builder.id
    /** The name of the form. */
    public val name: String? = builder.name

    public companion object {
        /**
         * Every member is optional, so this never throws. A summary may carry any subset of its
         * fields.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): FormSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FormSummary(")
        append("appId=$appId,")
        append("dataType=$dataType,")
        append("environmentName=$environmentName,")
        append("formActionType=$formActionType,")
        append("id=$id,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // Each absent member contributes 0. The multiplication by 31 wraps on Int overflow, which
        // only affects the hash value.
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (environmentName?.hashCode() ?: 0)
        result = 31 * result + (formActionType?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FormSummary

        if (appId != other.appId) return false
        // Delegates to FormDataTypeConfig.equals, so nested configs compare by source type and
        // type name, not by identity.
        if (dataType != other.dataType) return false
        if (environmentName != other.environmentName) return false
        if (formActionType != other.formActionType) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var appId: String? = null
        public var dataType: FormDataTypeConfig? = null
        public var environmentName: String? = null
        public var formActionType: FormActionType? = null
        public var id: String? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): FormSummary = FormSummary(this)

        /**
         * No member is required, so nothing needs filling in before build().
         */
        internal fun correctErrors(): Builder = this
    }
}
