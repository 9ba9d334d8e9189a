package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A form and its configuration.
 */
public class Form private constructor(builder: Builder) {
    /** The unique ID of the app of the form. */
    public val appId: String? = builder.appId
    /** The configuration of the call to action. */
    public val cta: FormCta? = builder.cta
    /** The data type configuration of the form. */
    public val dataType: FormDataTypeConfig? = builder.dataType
    /** The name of the backend environment that is a part of the app. */
    public val environmentName: String? = builder.environmentName
    /** The fields of the form. */
    public val fields: Map<String, FieldConfig>? = builder.fields
    /** The action type of the form. */
    public val formActionType: FormActionType? = builder.formActionType
    /** The unique ID of the form. */
    public val id: String? = builder.id
    /** The decorator applied to the form's labels. */
    public val labelDecorator: LabelDecorator? = builder.labelDecorator
    /** The name of the form. */
    public val name: String? = builder.name
    /** The schema version of the form. */
    public val schemaVersion: String? = builder.schemaVersion
    /** The sectional elements of the form. */
    public val sectionalElements: Map<String, SectionalElement>? = builder.sectionalElements
    /** The style of the form. */
    public val style: FormStyle? = builder.style
    /** The key-value pairs tagging the form. */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * Inlined at the call site, which is why build and the Builder constructor are marked
         * PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): Form = Builder().apply(block).build()
    }

    /**
     * Nested members print through their own toString, so the output grows with the number of
     * fields and elements.
     */
    override fun toString(): String = buildString {
        append("Form(")
        append("appId=$appId,")
        append("cta=$cta,")
        append("dataType=$dataType,")
        append("environmentName=$environmentName,")
        append("fields=$fields,")
        append("formActionType=$formActionType,")
        append("id=$id,")
        append("labelDecorator=$labelDecorator,")
        append("name=$name,")
        append("schemaVersion=$schemaVersion,")
        append("sectionalElements=$sectionalElements,")
        append("style=$style,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Thirteen members are mixed in declaration order, a null one counting as 0. Map hashes sum
     * their entry hashes, so insertion order of fields, sectionalElements and tags never changes
     * the result.
     */
    override fun hashCode(): Int {
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (cta?.hashCode() ?: 0)
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (environmentName?.hashCode() ?: 0)
        result = 31 * result + (fields?.hashCode() ?: 0)
        result = 31 * result + (formActionType?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (labelDecorator?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (schemaVersion?.hashCode() ?: 0)
        result = 31 * result + (sectionalElements?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Form

        // Maps compare by entries, not by order, and nested values compare through their own
        // equals.
        if (appId != other.appId) return false
        if (cta != other.cta) return false
        if (dataType != other.dataType) return false
        if (environmentName != other.environmentName) return false
        if (fields != other.fields) return false
        if (formActionType != other.formActionType) return false
        if (id != other.id) return false
        if (labelDecorator != other.labelDecorator) return false
        if (name != other.name) return false
        if (schemaVersion != other.schemaVersion) return false
        if (sectionalElements != other.sectionalElements) return false
        if (style != other.style) return false
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var appId: String? = null
        public var cta: FormCta? = null
        public var dataType: FormDataTypeConfig? = null
        public var environmentName: String? = null
        public var fields: Map<String, FieldConfig>? = null
        public var formActionType: FormActionType? = null
        public var id: String? = null
        public var labelDecorator: LabelDecorator? = null
        public var name: String? = null
        public var schemaVersion: String? = null
        public var sectionalElements: Map<String, SectionalElement>? = null
        public var style: FormStyle? = null
        /**
         * Maps are stored in Form as given, not copied, so a mutable map passed here stays shared
         * with the built Form.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal fun build(): Form = Form(this)

        /**
         * Returns the builder unchanged; nothing is filled in or checked.
         */
        internal fun correctErrors(): Builder = this
    }
}
