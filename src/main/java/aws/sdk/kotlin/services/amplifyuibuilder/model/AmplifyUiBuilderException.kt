package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every exception the service throws.
 */
public open class AmplifyUiBuilderException : ServiceException {
    /**
     * Open so other exceptions can extend it. Every constructor passes its arguments straight to
     * ServiceException.
     */
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
