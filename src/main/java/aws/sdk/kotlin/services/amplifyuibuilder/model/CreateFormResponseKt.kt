package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * Companion reference used by the Form builder function in CreateFormResponse, so nested blocks
 * resolve through one internal value.
 */
internal val awsSdkKotlinServicesAmplifyuibuilderModelFormDslBuilderRef: Form.Companion = Form
