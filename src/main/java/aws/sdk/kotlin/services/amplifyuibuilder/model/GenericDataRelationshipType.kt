package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * The kind of relationship between two data models.
 */
public sealed class GenericDataRelationshipType {
    public abstract val value: String

    /** A value that this version of the client does not name. */
    public data class SdkUnknown(override val value: String) : GenericDataRelationshipType()

    public companion object {
        /**
         * Every input maps to SdkUnknown carrying the same string, because no named case exists to
         * match.
         */
        public fun fromValue(value: String): GenericDataRelationshipType = SdkUnknown(value)
    }
}
