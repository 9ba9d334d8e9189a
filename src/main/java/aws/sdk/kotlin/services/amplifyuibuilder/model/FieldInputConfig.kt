package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input configuration of a field of a form.
 */
public class FieldInputConfig private constructor(builder: Builder) {
    /** Whether a checkbox or switch is checked by default. */
    public val defaultChecked: Boolean? = builder.defaultChecked
    /** The default country code of a phone number. */
    public val defaultCountryCode: String? = builder.defaultCountryCode
    /** The default value of the field. */
    public val defaultValue: String? = builder.defaultValue
    /** The text that describes the field. */
    public val descriptiveText: String? = builder.descriptiveText
    /** The configuration of a file uploader field. */
    public val fileUploaderConfig: FileUploaderFieldConfig? = builder.fileUploaderConfig
    /** Whether the field holds a list of values. */
    public val isArray: Boolean? = builder.isArray
    /** The maximum value of the field. */
    public val maxValue: Float? = builder.maxValue
    /** The minimum value of the field. */
    public val minValue: Float? = builder.minValue
    /** The name of the field. */
    public val name: String? = builder.name
    /** The text shown in the field while it is empty. */
    public val placeholder: String? = builder.placeholder
    /** Whether the field is read-only. */
    public val readOnly: Boolean? = builder.readOnly
    /** Whether the field must be filled. */
    public val required: Boolean? = builder.required
    /** The step between the values of a slider or step field. */
    public val step: Float? = builder.step
    /** The input type of the field. */
    public val type: String? = builder.type
    /** The value of the field. */
    public val value: String? = builder.value
    /** The values that the field offers. */
    public val valueMappings: ValueMappings? = builder.valueMappings

    public companion object {
        /**
         * Inlined at the call site, which is why build and the Builder constructor are marked
         * PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): FieldInputConfig = Builder().apply(block).build()
    }

    /**
     * Members are printed in declaration order; keep this list in step when a member is added.
     */
    override fun toString(): String = buildString {
        append("FieldInputConfig(")
        append("defaultChecked=$defaultChecked,")
        append("defaultCountryCode=$defaultCountryCode,")
        append("defaultValue=$defaultValue,")
        append("descriptiveText=$descriptiveText,")
        append("fileUploaderConfig=$fileUploaderConfig,")
        append("isArray=$isArray,")
        append("maxValue=$maxValue,")
        append("minValue=$minValue,")
        append("name=$name,")
        append("placeholder=$placeholder,")
        append("readOnly=$readOnly,")
        append("required=$required,")
        append("step=$step,")
        append("type=$type,")
        append("value=$value,")
        append("valueMappings=$valueMappings")
        append(")")
    }

    /**
     * Mixes all sixteen members in declaration order, a null one counting as 0. With only required
     * = true, its 1231 is multiplied by 31 four more times: 1231 * 923521 = 1136854351. Larger
     * inputs wrap silently under Int overflow; only a stable result matters.
     */
    override fun hashCode(): Int {
        var result = defaultChecked?.hashCode() ?: 0
        result = 31 * result + (defaultCountryCode?.hashCode() ?: 0)
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        result = 31 * result + (descriptiveText?.hashCode() ?: 0)
        result = 31 * result + (fileUploaderConfig?.hashCode() ?: 0)
        result = 31 * result + (isArray?.hashCode() ?: 0)
        result = 31 * result + (maxValue?.hashCode() ?: 0)
        result = 31 * result + (minValue?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (readOnly?.hashCode() ?: 0)
        result = 31 * result + (required?.hashCode() ?: 0)
        result = 31 * result + (step?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (valueMappings?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the same sixteen members hashCode mixes; a member added to one must be added to the
     * other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldInputConfig

        if (defaultChecked != other.defaultChecked) return false
        if (defaultCountryCode != other.defaultCountryCode) return false
        if (defaultValue != other.defaultValue) return false
        if (descriptiveText != other.descriptiveText) return false
        if (fileUploaderConfig != other.fileUploaderConfig) return false
        if (isArray != other.isArray) return false
        if (maxValue != other.maxValue) return false
        if (minValue != other.minValue) return false
        if (name != other.name) return false
        if (placeholder != other.placeholder) return false
        if (readOnly != other.readOnly) return false
        if (required != other.required) return false
        if (step != other.step) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (valueMappings != other.valueMappings) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * All members default to null, and build copies them as set without relating one to
         * another.
         */
        public var defaultChecked: Boolean? = null
        public var defaultCountryCode: String? = null
        public var defaultValue: String? = null
        public var descriptiveText: String? = null
        public var fileUploaderConfig: FileUploaderFieldConfig? = null
        public var isArray: Boolean? = null
        public var maxValue: Float? = null
        public var minValue: Float? = null
        public var name: String? = null
        public var placeholder: String? = null
        public var readOnly: Boolean? = null
        public var required: Boolean? = null
        public var step: Float? = null
        public var type: String? = null
        public var value: String? = null
        public var valueMappings: ValueMappings? = null

        @PublishedApi
        internal fun build(): FieldInputConfig = FieldInputConfig(this)

        /**
         * Returns the builder unchanged; nothing is filled in or checked.
         */
        internal fun correctErrors(): Builder = this
    }
}
