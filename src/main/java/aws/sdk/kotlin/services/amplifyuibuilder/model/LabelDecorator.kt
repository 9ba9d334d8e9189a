package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The decorator applied to a form's labels.
 */
public sealed class LabelDecorator {
    public abstract val value: String

    /** A wire value that no case names. */
    public data class SdkUnknown(override val value: String) : LabelDecorator()

    public companion object {
        /**
         * Always wraps the input in SdkUnknown. No string maps to a named case.
         */
        public fun fromValue(value: String): LabelDecorator = SdkUnknown(value)
    }
}
