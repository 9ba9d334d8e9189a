package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * Companion reference used by the entity builder function in CreateThemeResponse to construct
 * Theme.
 */
internal val awsSdkKotlinServicesAmplifyuibuilderModelThemeDslBuilderRef: Theme.Companion = Theme
