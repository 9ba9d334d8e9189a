package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * A style value of a form: a reference to a theme token, or a literal value.
 */
public sealed class FormStyleConfig {
    /**
     * A reference to a design token.
     */
    public data class TokenReference(val value: String) : FormStyleConfig()

    /**
     * A literal style value.
     */
    public data class Value(val value: String) : FormStyleConfig()

    /**
     * A member that no case names.
     */
    public object SdkUnknown : FormStyleConfig()
}
