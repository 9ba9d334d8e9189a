package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The access level of uploaded files.
 */
public sealed class StorageAccessLevel {
    public abstract val value: String

    /** A wire value that no case names. */
    public data class SdkUnknown(override val value: String) : StorageAccessLevel()

    public companion object {
        /**
         * No named case exists, so every string, known or not, yields SdkUnknown.
         */
        public fun fromValue(value: String): StorageAccessLevel = SdkUnknown(value)
    }
}
