package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The source of a form's data.
 */
public sealed class FormDataSourceType {
    public abstract val value: String

    /** A wire value that no case names. */
    public data class SdkUnknown(override val value: String) : FormDataSourceType()

    public companion object {
        /**
         * Wraps any string in SdkUnknown, so value round-trips unchanged.
         */
        public fun fromValue(value: String): FormDataSourceType = SdkUnknown(value)
    }
}
