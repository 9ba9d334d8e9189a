package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The JavaScript module type of generated code.
 */
public sealed class JsModule {
    public abstract val value: String

    /** A value that this version of the client does not name. */
    public data class SdkUnknown(override val value: String) : JsModule()

    public companion object {
        /**
         * Always wraps the input in SdkUnknown. No string maps to a named case.
         */
        public fun fromValue(value: String): JsModule = SdkUnknown(value)
    }
}
