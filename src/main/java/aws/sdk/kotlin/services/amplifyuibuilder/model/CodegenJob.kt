package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 *  Describes the format and the location for exported Amplify code.
 */
public class CodegenJob private constructor(builder: Builder) {
    /**
     *  The unique ID for the Amplify app.
     */
    public val appId: kotlin.String = requireNotNull(builder.appId) { "A non-null value must be provided for appId" }
    /**
     *  Information about the asset assigned to the code job.
     */
    public val asset: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobAsset? = builder.asset
    /**
     *  Specifies whether to autogenerate forms in the export.
     */
    public val autoGenerateForms: kotlin.Boolean? = builder.autoGenerateForms
    /**
     *  The time that the code job was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     *  Describes the information about dependencies that are part of the code job.
     */
    public val dependencies: List<aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenDependency>? = builder.dependencies
    /**
     *  The name of the backend environment that is a part of the Amplify app.
     */
    public val environmentName: kotlin.String = requireNotNull(builder.environmentName) { "A non-null value must be provided for environmentName" }
    /**
     *  Specifies whether certain features were used to generate a form.
     */
    public val features: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenFeatureFlags? = builder.features
    /**
     *  The data schema to use to create a form.
     */
    public val genericDataSchema: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSchema? = builder.genericDataSchema
    /**
     *  The unique ID for the export job.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     *  The time that the code job was modified.
     */
    public val modifiedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.modifiedAt
    /**
     *  Describes the configuration settings for rendering the code job.
     */
    public val renderConfig: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobRenderConfig? = builder.renderConfig
    /**
     *  The status of the code generation job.
     */
    public val status: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobStatus? = builder.status
    /**
     *  Displays a status message that provides additional information about the status of the export job.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage
    /**
     *  One or more key-value pairs to use when tagging the export job.
     */
    public val tags: Map<String, kotlin.String>? = builder.tags

    /**
     * Lets callers write CodegenJob { appId = ...; environmentName = ...; id = ... }. The three
     * required fields must be set in the block, or build() throws.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJob = Builder().apply(block).build()
    }

    /**
     * Prints every field, including null optionals, in declaration order. Tags and status messages
     * appear verbatim in the output.
     */
    override fun toString(): String = buildString {
        append("CodegenJob(")
        append("appId=$appId,")
        append("asset=$asset,")
        append("autoGenerateForms=$autoGenerateForms,")
        append("createdAt=$createdAt,")
        append("dependencies=$dependencies,")
        append("environmentName=$environmentName,")
        append("features=$features,")
        append("genericDataSchema=$genericDataSchema,")
        append("id=$id,")
        append("modifiedAt=$modifiedAt,")
        append("renderConfig=$renderConfig,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Combines fields in declaration order with the multiplier 31, counting a null optional as 0.
     * The result stays consistent with equals, which compares the same fourteen fields. Adding a
     * field means updating toString, hashCode, equals and the copying constructor together.
     */
    override fun hashCode(): kotlin.Int {
        var result = appId.hashCode()
        result = 31 * result + (asset?.hashCode() ?: 0)
        result = 31 * result + (autoGenerateForms?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (dependencies?.hashCode() ?: 0)
        result = 31 * result + (environmentName.hashCode())
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + (genericDataSchema?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (modifiedAt?.hashCode() ?: 0)
        result = 31 * result + (renderConfig?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * The exact class must match, not just be assignable, so that equality stays symmetric.
     * Collections compare by content through their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CodegenJob

        if (appId != other.appId) return false
        if (asset != other.asset) return false
        if (autoGenerateForms != other.autoGenerateForms) return false
        if (createdAt != other.createdAt) return false
        if (dependencies != other.dependencies) return false
        if (environmentName != other.environmentName) return false
        if (features != other.features) return false
        if (genericDataSchema != other.genericDataSchema) return false
        if (id != other.id) return false
        if (modifiedAt != other.modifiedAt) return false
        if (renderConfig != other.renderConfig) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The block runs on a builder seeded from this job. Only the fields it sets change, and the
     * required-field checks apply again at build().
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJob = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         *  The unique ID for the Amplify app.
         */
        public var appId: kotlin.String? = null
        /**
         *  Information about the asset assigned to the code job.
         */
        public var asset: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobAsset? = null
        /**
         *  Specifies whether to autogenerate forms in the export.
         */
        public var autoGenerateForms: kotlin.Boolean? = null
        /**
         *  The time that the code job was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         *  Describes the information about dependencies that are part of the code job.
         */
        public var dependencies: List<aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenDependency>? = null
        /**
         *  The name of the backend environment that is a part of the Amplify app.
         */
        public var environmentName: kotlin.String? = null
        /**
         *  Specifies whether certain features were used to generate a form.
         */
        public var features: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenFeatureFlags? = null
        /**
         *  The data schema to use to create a form.
         */
        public var genericDataSchema: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSchema? = null
        /**
         *  The unique ID for the export job.
         */
        public var id: kotlin.String? = null
        /**
         *  The time that the code job was modified.
         */
        public var modifiedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         *  Describes the configuration settings for rendering the code job.
         */
        public var renderConfig: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobRenderConfig? = null
        /**
         *  The status of the code generation job.
         */
        public var status: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobStatus? = null
        /**
         *  Displays a status message that provides additional information about the status of the export job.
         */
        public var statusMessage: kotlin.String? = null
        /**
         *  One or more key-value pairs to use when tagging the export job.
         */
        public var tags: Map<String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder from an existing job so that copy() starts from every current value.
        // Lists and maps are assigned by reference, so the new builder and the source share the
        // same collection instances.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJob) : this() {
            this.appId = x.appId
            this.asset = x.asset
            this.autoGenerateForms = x.autoGenerateForms
            this.createdAt = x.createdAt
            this.dependencies = x.dependencies
            this.environmentName = x.environmentName
            this.features = x.features
            this.genericDataSchema = x.genericDataSchema
            this.id = x.id
            this.modifiedAt = x.modifiedAt
            this.renderConfig = x.renderConfig
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.tags = x.tags
        }

        // Builds through the private constructor, which throws IllegalArgumentException if appId,
        // environmentName or id is still null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJob = CodegenJob(this)

        // Replaces any existing asset with one built from the nested block. Nothing is merged with
        // the previous value.
        public fun asset(block: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobAsset.Builder.() -> kotlin.Unit) {
            this.asset = aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobAsset.invoke(block)
        }

        // Like asset(block), this replaces features entirely with a newly built value.
        public fun features(block: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenFeatureFlags.Builder.() -> kotlin.Unit) {
            this.features = aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenFeatureFlags.invoke(block)
        }

        // Replaces genericDataSchema entirely. The nested builder's own required fields are
        // enforced when it builds.
        public fun genericDataSchema(block: aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSchema.Builder.() -> kotlin.Unit) {
            this.genericDataSchema = aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobGenericDataSchema.invoke(block)
        }

        // Only the three required string fields are filled in. Optional fields stay null, because
        // the constructor accepts null for them.
        internal fun correctErrors(): Builder {
            if (appId == null) appId = ""
            if (environmentName == null) environmentName = ""
            // Missing required fields are filled with empty strings rather than left null, so
            // build() can pass the requireNotNull checks. An unset appId, environmentName or id
            // then reads as "" rather than failing construction.
            if (id == null) id = ""
            return this
        }
    }
}
