package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * Companion reference used by the themeToCreate builder function to construct CreateThemeData.
 */
internal val awsSdkKotlinServicesAmplifyuibuilderModelCreateThemeDataDslBuilderRef: CreateThemeData.Companion = CreateThemeData
