package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The data type of a field in a generic data schema.
 */
public sealed class CodegenGenericDataFieldDataType {
    public abstract val value: String

    /** A value that this version of the client does not name. */
    public data class SdkUnknown(override val value: String) : CodegenGenericDataFieldDataType()

    public companion object {
        /**
         * Always wraps the string in SdkUnknown. No named values exist, so every string is
         * accepted.
         */
        public fun fromValue(value: String): CodegenGenericDataFieldDataType = SdkUnknown(value)
    }
}
