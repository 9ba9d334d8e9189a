package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * Companion reference used by the CreateFormData builder functions, so nested DSL blocks resolve
 * the factory through one internal value.
 */
internal val awsSdkKotlinServicesAmplifyuibuilderModelCreateFormDataDslBuilderRef: CreateFormData.Companion = CreateFormData
