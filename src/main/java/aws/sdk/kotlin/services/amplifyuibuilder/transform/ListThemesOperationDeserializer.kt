/*
 * Turns the HTTP response of a list-themes call into a ListThemesResponse, or throws a service
 * exception when the status is not a success. The deserialize method checks the status first and
 * hands failures to throwListThemesError, which never returns. On success it reads the whole body
 * and, if one is present, fills a builder through deserializeListThemesOperationBody before
 * building the response. Error handling reads the body once and passes a copy of the call that
 * carries those bytes to the per-code exception deserializers.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.ListThemesResponse
import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeSummary
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListThemesOperationDeserializer : HttpDeserialize<ListThemesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListThemesResponse {
        // Failures leave through throwListThemesError, which returns Nothing, so the code below
        // only runs for successful statuses.
        if (!call.response.status.isSuccess()) throwListThemesError(context, call)
        val builder = ListThemesResponse.Builder()
        // A null body skips parsing entirely, leaving every builder field at its default.
        call.response.body.readAll()?.let { deserializeListThemesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwListThemesError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body stream is consumed by readAll above, so the nested deserializers get a copy of the
    // call whose response carries the already-read bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error, the parse exception is wrapped in a
    // generic service exception whose metadata has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AmplifyUiBuilderException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only two codes map to specific exception types; any other code, including a missing one,
    // becomes a generic exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AmplifyUiBuilderException(errorDetails.message)
    }
    // Metadata is attached to every mapped exception, so callers can inspect the raw response and
    // error code whichever branch built it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListThemesOperationBody(builder: ListThemesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entities"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // findNextFieldIndex yields the index of a registered key, null at the end of the object, or
    // another value for unknown keys, which are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENTITIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ThemeSummary>()
                    deserializeList(ENTITIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list elements are consumed and dropped, so [a, null, b] yields
                            // a two-item entities list.
                            if (nextHasValue()) {
                                col0.add(deserializeThemeSummaryDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // Entities is replaced only when the key appears; an absent key keeps the
                    // builder's default.
                    builder.entities = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
