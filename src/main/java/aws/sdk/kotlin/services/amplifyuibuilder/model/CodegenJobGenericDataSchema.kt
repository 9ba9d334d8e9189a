/*
 * Immutable value holding one data source type and three string-keyed maps of enums, models and
 * non-models. Its constructor is private, so instances come only from the nested Builder through
 * the companion invoke or copy, each of which runs a Builder lambda and then build(). The
 * constructor rejects any field still null with requireNotNull, which throws
 * IllegalArgumentException. correctErrors can first fill missing fields with placeholders so that
 * a later build() cannot fail.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 *  Represents the data schema for the code generation job.
 */
public class CodegenJobGenericDataSchema private constructor(builder: Builder) {
    /**
     *  The type of data source to use to create the schema.
     */
    public val dataSourceType: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSourceType = requireNotNull(builder.dataSourceType) { "A non-null value must be provided for dataSourceType" }
    /**
     *  An enumeration.
     */
    public val enums: Map<String, aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataEnum> = requireNotNull(builder.enums) { "A non-null value must be provided for enums" }
    /**
     *  Represents a data model.
     */
    public val models: Map<String, aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataModel> = requireNotNull(builder.models) { "A non-null value must be provided for models" }
    /**
     *  The non-model types of the data schema.
     */
    public val nonModels: Map<String, aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataNonModel> = requireNotNull(builder.nonModels) { "A non-null value must be provided for nonModels" }

    public companion object {
        /**
         * Lets callers write CodegenJobGenericDataSchema { ... }, and it throws if the block
         * leaves any of the four fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSchema = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodegenJobGenericDataSchema(")
        append("dataSourceType=$dataSourceType,")
        append("enums=$enums,")
        append("models=$models,")
        append("nonModels=$nonModels")
        append(")")
    }

    /**
     * Folds the four field hashes with the multiplier 31, using the same fields as equals so that
     * equal objects hash alike; no null fallback is needed because every field is non-null.
     */
    override fun hashCode(): kotlin.Int {
        var result = dataSourceType.hashCode()
        result = 31 * result + (enums.hashCode())
        result = 31 * result + (models.hashCode())
        result = 31 * result + (nonModels.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so an object of any other type is never equal even if
        // its fields match.
        if (other == null || this::class != other::class) return false

        other as CodegenJobGenericDataSchema

        if (dataSourceType != other.dataSourceType) return false
        if (enums != other.enums) return false
        if (models != other.models) return false
        if (nonModels != other.nonModels) return false

        return true
    }

    /**
     * Builder(this) seeds every field from this instance and the block then overrides some of
     * them; the maps are passed by reference, not rebuilt, and an empty block yields an object
     * equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSchema = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         *  The type of data source to use to create the schema.
         */
        public var dataSourceType: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSourceType? = null
        /**
         *  An enumeration.
         */
        public var enums: Map<String, aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataEnum>? = null
        /**
         *  Represents a data model.
         */
        public var models: Map<String, aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataModel>? = null
        /**
         *  The non-model types of the data schema.
         */
        public var nonModels: Map<String, aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenGenericDataNonModel>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSchema) : this() {
            this.dataSourceType = x.dataSourceType
            this.enums = x.enums
            this.models = x.models
            this.nonModels = x.nonModels
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSchema = CodegenJobGenericDataSchema(this)


        // Only null fields are replaced, so values already set survive, and the same builder is
        // returned for chaining. For example, a builder with just models set ends with
        // dataSourceType as SdkUnknown("no value provided") and empty enums and nonModels, so
        // build() then succeeds.
        internal fun correctErrors(): Builder {
            if (dataSourceType == null) dataSourceType = aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSourceType.SdkUnknown("no value provided")
            if (enums == null) enums = emptyMap()
            if (models == null) models = emptyMap()
            if (nonModels == null) nonModels = emptyMap()
            return this
        }
    }
}
