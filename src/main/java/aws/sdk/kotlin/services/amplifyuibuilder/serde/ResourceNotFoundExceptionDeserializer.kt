package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ResourceNotFoundException
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeResourceNotFoundExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    /**
     * A missing body still yields an exception with only defaults, never a deserialization
     * failure.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        // A fresh builder per call, so nothing carries over between responses.
        val builder = ResourceNotFoundException.Builder()
        if (payload != null) {
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        // Runs on both paths, so a response with no body goes through the same build step as a
        // parsed one.
        builder.correctErrors()
        return builder.build()
    }
}
