package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * Building throws IllegalArgumentException while fields, formActionType, name, schemaVersion or
 * sectionalElements is still null. The other five properties may stay null.
 */
class CreateFormData private constructor(builder: Builder) {
    /**
     *  Stores the configuration for the call to action.
     */
    val cta: FormCta? = builder.cta
    /**
     *  The data type configuration of the form.
     */
    val dataType: aws.sdk.kotlin.services.amplifyuibuilder.model.FormDataTypeConfig? = builder.dataType
    /**
     *  Defines all of the fields that can be used by this form.
     */
    val fields: Map<String, aws.sdk.kotlin.services.amplifyuibuilder.model.FieldConfig> = requireNotNull(builder.fields) { "A non-null value must be provided for fields" }
    /**
     *  The action type of the form.
     */
    val formActionType: aws.sdk.kotlin.services.amplifyuibuilder.model.FormActionType = requireNotNull(builder.formActionType) { "A non-null value must be provided for formActionType" }
    /**
     *  The decorator applied to the form's labels.
     */
    val labelDecorator: aws.sdk.kotlin.services.amplifyuibuilder.model.LabelDecorator? = builder.labelDecorator
    /**
     *  The name of the form.
     */
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     *  The schema version of the form.
     */
    val schemaVersion: String = requireNotNull(builder.schemaVersion) { "A non-null value must be provided for schemaVersion" }
    /**
     *  The configuration for the form's sectional elements.
     */
    val sectionalElements: Map<String, aws.sdk.kotlin.services.amplifyuibuilder.model.SectionalElement> = requireNotNull(builder.sectionalElements) { "A non-null value must be provided for sectionalElements" }
    /**
     *  The configuration for the form's style.
     */
    val style: aws.sdk.kotlin.services.amplifyuibuilder.model.FormStyle? = builder.style
    /**
     *  One or more key-value pairs to use when tagging the form data.
     */
    val tags: Map<String, String>? = builder.tags

    companion object {
        /**
         * The block runs on a fresh builder that is built at once, so any required property left
         * unset throws here.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.amplifyuibuilder.model.CreateFormData = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateFormData(")
        append("cta=$cta,")
        append("dataType=$dataType,")
        append("fields=$fields,")
        append("formActionType=$formActionType,")
        append("labelDecorator=$labelDecorator,")
        append("name=$name,")
        append("schemaVersion=$schemaVersion,")
        append("sectionalElements=$sectionalElements,")
        append("style=$style,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each property is folded into the hash in declaration order, multiplying by 31 at each
        // step, and a null counts as 0. If cta hashes to 1 and dataType to 2, the result is 31 * 1
        // + 2 = 33 before fields is folded in. Int overflow wraps silently.
        var result = cta?.hashCode() ?: 0
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (fields?.hashCode() ?: 0)
        result = 31 * result + (formActionType?.hashCode() ?: 0)
        result = 31 * result + (labelDecorator?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (schemaVersion?.hashCode() ?: 0)
        result = 31 * result + (sectionalElements?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This compares exact runtime classes, then each property in turn, so maps are compared by
        // content.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.amplifyuibuilder.model.CreateFormData

        if (cta != other.cta) return false
        if (dataType != other.dataType) return false
        if (fields != other.fields) return false
        if (formActionType != other.formActionType) return false
        if (labelDecorator != other.labelDecorator) return false
        if (name != other.name) return false
        if (schemaVersion != other.schemaVersion) return false
        if (sectionalElements != other.sectionalElements) return false
        if (style != other.style) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Create a copy of this object with the changes made in [block] applied.
     */
    inline fun copy(block: aws.sdk.kotlin.services.amplifyuibuilder.model.CreateFormData.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.amplifyuibuilder.model.CreateFormData = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         *  Stores the configuration for the call to action.
         */
        var cta: aws.sdk.kotlin.services.amplifyuibuilder.model.FormCta? = null

        /**
         *  The data type configuration of the form.
         */
        var dataType: aws.sdk.kotlin.services.amplifyuibuilder.model.FormDataTypeConfig? = null

        /**
         *  Defines all of the fields that can be used by this form.
         */
        var fields: Map<String, aws.sdk.kotlin.services.amplifyuibuilder.model.FieldConfig>? = null

        /**
         *  The action type of the form.
         */
        var formActionType: aws.sdk.kotlin.services.amplifyuibuilder.model.FormActionType? = null

        /**
         *  The decorator applied to the form's labels.
         */
        var labelDecorator: aws.sdk.kotlin.services.amplifyuibuilder.model.LabelDecorator? = null

        /**
         *  The name of the form.
         */
        var name: String? = null

        /**
         *  The schema version of the form.
         */
        var schemaVersion: String? = null

        /**
         *  The configuration for the form's sectional elements.
         */
        var sectionalElements: Map<String, aws.sdk.kotlin.services.amplifyuibuilder.model.SectionalElement>? = null

        /**
         *  The configuration for the form's style.
         */
        var style: aws.sdk.kotlin.services.amplifyuibuilder.model.FormStyle? = null

        /**
         *  One or more key-value pairs to use when tagging the form data.
         */
        var tags: Map<String, String>? = null

        @kotlin.PublishedApi
        internal constructor()

        // The same references are assigned, so a copy shares the source's maps and nested objects
        // until the block replaces them.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.amplifyuibuilder.model.CreateFormData) : this() {
            this.cta = x.cta
            this.dataType = x.dataType
            this.fields = x.fields
            this.formActionType = x.formActionType
            this.labelDecorator = x.labelDecorator
            this.name = x.name
            this.schemaVersion = x.schemaVersion
            this.sectionalElements = x.sectionalElements
            this.style = x.style
            this.tags = x.tags
        }

        // This does not call correctErrors, so callers who want placeholders for missing required
        // properties must call it first.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.amplifyuibuilder.model.CreateFormData = CreateFormData(this)

        /**
         *  Stores the configuration for the call to action.
         */
        inline fun cta(block: aws.sdk.kotlin.services.amplifyuibuilder.model.FormCta.Builder.() -> kotlin.Unit) {
            // This replaces any earlier cta with one built fresh from the block, and dataType and
            // style below work the same way.
            this.cta = aws.sdk.kotlin.services.amplifyuibuilder.model.FormCta.invoke(block)
        }

        /**
         *  The data type configuration of the form.
         */
        inline fun dataType(block: aws.sdk.kotlin.services.amplifyuibuilder.model.FormDataTypeConfig.Builder.() -> kotlin.Unit) {
            this.dataType = aws.sdk.kotlin.services.amplifyuibuilder.model.FormDataTypeConfig.invoke(block)
        }

        /**
         *  The configuration for the form's style.
         */
        inline fun style(block: aws.sdk.kotlin.services.amplifyuibuilder.model.FormStyle.Builder.() -> kotlin.Unit) {
            this.style = aws.sdk.kotlin.services.amplifyuibuilder.model.FormStyle.invoke(block)
        }

        // Each required property that is still null gets a placeholder so build will not throw.
        // Values already set and the optional properties are left as they are.
        internal fun correctErrors(): Builder {
            // A missing map becomes an empty map, and sectionalElements below is handled the same
            // way.
            if (fields == null) fields = mapOf()
            // SdkUnknown carries a marker text instead of picking a real action type.
            if (formActionType == null) formActionType = aws.sdk.kotlin.services.amplifyuibuilder.model.FormActionType.SdkUnknown("no value provided")
            if (name == null) name = ""
            if (schemaVersion == null) schemaVersion = ""
            if (sectionalElements == null) sectionalElements = mapOf()
            return this
        }
    }
}
