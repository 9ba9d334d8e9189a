package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The action type of a form.
 */
public sealed class FormActionType {
    public abstract val value: String

    /** A wire value that no case names. */
    public data class SdkUnknown(override val value: String) : FormActionType()

    public companion object {
        /**
         * Wraps any string in SdkUnknown, so value round-trips unchanged.
         */
        public fun fromValue(value: String): FormActionType = SdkUnknown(value)
    }
}
