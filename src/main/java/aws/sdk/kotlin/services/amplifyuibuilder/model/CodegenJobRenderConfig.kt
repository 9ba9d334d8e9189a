package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The configuration for rendering a code generation job.
 */
public sealed class CodegenJobRenderConfig {
    public data class React(val value: ReactStartCodegenJobData) : CodegenJobRenderConfig()
    /**
     * An object, so every unknown config is the same instance and carries no data.
     */
    public object SdkUnknown : CodegenJobRenderConfig()
}
