/*
 * Carries the nine optional members that an UpdateForm call may change. Each member is a read-only
 * value that the private constructor takes from a Builder. Callers create an instance with the
 * inline companion invoke, which configures a new Builder and then calls build. toString, hashCode
 * and equals each visit all nine members in declared order, and they treat a null member as an
 * ordinary value.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The changes of the UpdateForm operation.
 */
public class UpdateFormData private constructor(builder: Builder) {
    /** The configuration of the call to action. */
    public val cta: FormCta? = builder.cta
    /** The data type configuration of the form. */
    public val dataType: FormDataTypeConfig? = builder.dataType
    /** The fields of the form. */
    public val fields: Map<String, FieldConfig>? = builder.fields
    /** The action type of the form. */
    public val formActionType: FormActionType? = builder.formActionType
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

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateFormData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateFormData(")
        append("cta=$cta,")
        append("dataType=$dataType,")
        append("fields=$fields,")
        append("formActionType=$formActionType,")
        append("labelDecorator=$labelDecorator,")
        append("name=$name,")
        append("schemaVersion=$schemaVersion,")
        append("sectionalElements=$sectionalElements,")
        append("style=$style")
        append(")")
    }

    /**
     * Null members count as 0. For example, with only name = "a" set, the result stays 0 through
     * labelDecorator, becomes 97 at name, then 3007 after schemaVersion, 93217 after
     * sectionalElements and 2889727 after style.
     */
    override fun hashCode(): Int {
        var result = cta?.hashCode() ?: 0
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (fields?.hashCode() ?: 0)
        result = 31 * result + (formActionType?.hashCode() ?: 0)
        result = 31 * result + (labelDecorator?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (schemaVersion?.hashCode() ?: 0)
        result = 31 * result + (sectionalElements?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first member that differs. fields and sectionalElements compare their
     * map entries by content, regardless of insertion order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateFormData

        if (cta != other.cta) return false
        if (dataType != other.dataType) return false
        if (fields != other.fields) return false
        if (formActionType != other.formActionType) return false
        if (labelDecorator != other.labelDecorator) return false
        if (name != other.name) return false
        if (schemaVersion != other.schemaVersion) return false
        if (sectionalElements != other.sectionalElements) return false
        if (style != other.style) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var cta: FormCta? = null
        public var dataType: FormDataTypeConfig? = null
        public var fields: Map<String, FieldConfig>? = null
        public var formActionType: FormActionType? = null
        public var labelDecorator: LabelDecorator? = null
        public var name: String? = null
        public var schemaVersion: String? = null
        public var sectionalElements: Map<String, SectionalElement>? = null
        public var style: FormStyle? = null

        @PublishedApi
        internal fun build(): UpdateFormData = UpdateFormData(this)

        internal fun correctErrors(): Builder = this
    }
}
