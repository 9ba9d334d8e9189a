@file:JvmName("CreateComponentResponseKt")

package aws.sdk.kotlin.services.amplifyuibuilder.model

/**
 * This is a published alias of the Component companion so the inline entity builder can call it.
 */
@PublishedApi
internal val awsSdkKotlinServicesAmplifyuibuilderModelComponentDslBuilderRef =
    aws.sdk.kotlin.services.amplifyuibuilder.model.Component
