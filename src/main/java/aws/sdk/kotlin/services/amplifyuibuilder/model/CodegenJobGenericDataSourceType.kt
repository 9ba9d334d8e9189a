package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The type of data source behind a code generation job's data schema.
 */
public sealed class CodegenJobGenericDataSourceType {
    public abstract val value: String

    /** A value that this version of the client does not name. */
    public data class SdkUnknown(override val value: String) : CodegenJobGenericDataSourceType()

    public companion object {
        /**
         * Always wraps the string in SdkUnknown. No named values exist, so every string is
         * accepted.
         */
        public fun fromValue(value: String): CodegenJobGenericDataSourceType = SdkUnknown(value)
    }
}
