package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The file type of generated JavaScript code.
 */
public sealed class JsScript {
    public abstract val value: String

    /** A value that this version of the client does not name. */
    public data class SdkUnknown(override val value: String) : JsScript()

    public companion object {
        /**
         * Always wraps the input in SdkUnknown. No string maps to a named case.
         */
        public fun fromValue(value: String): JsScript = SdkUnknown(value)
    }
}
