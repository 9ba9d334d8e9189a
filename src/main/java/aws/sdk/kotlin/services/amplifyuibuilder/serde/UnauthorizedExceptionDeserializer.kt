/*
 * Builds an UnauthorizedException from an HTTP error response. deserialize makes a builder and
 * passes it, with the raw body, to deserializeUnauthorizedExceptionError, which fills it in place.
 * The exception is then built from the builder. When the body is null, parsing is skipped and the
 * exception carries no message.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.UnauthorizedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UnauthorizedExceptionDeserializer : HttpDeserializer.NonStreaming<UnauthorizedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnauthorizedException {
        call.response
        val builder = UnauthorizedException.Builder()
        // A null payload skips parsing, so the builder keeps its defaults and the message stays
        // unset.
        if (payload != null) {
            deserializeUnauthorizedExceptionError(builder, payload)
        }
        // Called on both paths, after any parsing, so the builder is in the same state before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Only "message" is read from the error body; every other field is skipped.
 */
internal fun deserializeUnauthorizedExceptionError(builder: UnauthorizedException.Builder, payload: ByteArray) {
    // The payload must be one JSON object. Fields are matched by their JSON names against the
    // descriptors below.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass moves to the next field. null means the object has ended, and any index
            // other than the message descriptor's is skipped.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
