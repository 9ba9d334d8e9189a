package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The status of a code generation job.
 */
public sealed class CodegenJobStatus {
    public abstract val value: String

    /** A value that this version of the client does not name. */
    public data class SdkUnknown(override val value: String) : CodegenJobStatus()

    public companion object {
        /**
         * Always wraps the string in SdkUnknown, whatever the text.
         */
        public fun fromValue(value: String): CodegenJobStatus = SdkUnknown(value)
    }
}
