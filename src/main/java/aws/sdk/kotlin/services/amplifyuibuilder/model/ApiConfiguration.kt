package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The API configuration used to render a code generation job.
 */
public sealed class ApiConfiguration {
    public data class DataStoreConfig(val value: DataStoreRenderConfig) : ApiConfiguration()
    public data class GraphQlConfig(val value: GraphQlRenderConfig) : ApiConfiguration()
    public data class NoApiConfig(val value: NoApiRenderConfig) : ApiConfiguration()
    /**
     * Unlike the three data variants, SdkUnknown carries no value.
     */
    public object SdkUnknown : ApiConfiguration()
}
