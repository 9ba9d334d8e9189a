package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The position of a form's buttons.
 */
public sealed class FormButtonsPosition {
    public abstract val value: String

    /** A wire value that no case names. */
    public data class SdkUnknown(override val value: String) : FormButtonsPosition()

    public companion object {
        /**
         * Wraps any string in SdkUnknown, so value round-trips unchanged.
         */
        public fun fromValue(value: String): FormButtonsPosition = SdkUnknown(value)
    }
}
