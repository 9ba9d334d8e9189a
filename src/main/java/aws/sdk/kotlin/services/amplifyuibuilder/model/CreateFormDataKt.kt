@file:JvmName("CreateFormDataKt")

package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * These are published so the inline cta, dataType and style builders can reach these companions
 * from caller code.
 */
@PublishedApi
internal val awsSdkKotlinServicesAmplifyuibuilderModelFormCtaDslBuilderRef =
    aws.sdk.kotlin.services.amplifyuibuilder.model.FormCta

@PublishedApi
internal val awsSdkKotlinServicesAmplifyuibuilderModelFormDataTypeConfigDslBuilderRef =
    aws.sdk.kotlin.services.amplifyuibuilder.model.FormDataTypeConfig

@PublishedApi
internal val awsSdkKotlinServicesAmplifyuibuilderModelFormStyleDslBuilderRef =
    aws.sdk.kotlin.services.amplifyuibuilder.model.FormStyle
