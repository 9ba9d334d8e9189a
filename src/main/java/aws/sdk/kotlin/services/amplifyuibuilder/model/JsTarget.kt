package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The ECMAScript version targeted by generated code.
 */
public sealed class JsTarget {
    public abstract val value: String

    /** A value that this version of the client does not name. */
    public data class SdkUnknown(override val value: String) : JsTarget()

    public companion object {
        /**
         * Always wraps the input in SdkUnknown. No string maps to a named case.
         */
        public fun fromValue(value: String): JsTarget = SdkUnknown(value)
    }
}
