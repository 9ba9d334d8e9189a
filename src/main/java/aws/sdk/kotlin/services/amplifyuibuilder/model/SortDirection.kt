package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The direction of a sort.
 */
public sealed class SortDirection {
    public abstract val value: String

    /** A value that this version of the client does not name. */
    public data class SdkUnknown(override val value: String) : SortDirection()

    public companion object {
        /**
         * Every string becomes SdkUnknown, since no named case exists to match.
         */
        public fun fromValue(value: String): SortDirection = SdkUnknown(value)
    }
}
