// Stand-in for outside runtime code: the base of a service's exceptions, holding the error
// metadata that setAseErrorMetadata attaches.
package aws.smithy.kotlin.runtime

public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    /** The error code the service sent, once attached. */
    public var errorCode: String? = null
    /** The error message the service sent, once attached. */
    public var errorMessage: String? = null
    /** The HTTP status of the error response, once attached. */
    public var statusCode: Int? = null
}
