/*
 * Turns the HTTP response of the UpdateTheme operation into an UpdateThemeResponse or a thrown
 * exception. Any non-success status goes to throwUpdateThemeError, which never returns. Otherwise
 * the whole body is parsed as the theme payload. The error path reads the body once, picks an
 * exception by the restJson1 error code, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.AmplifyUiBuilderException
import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateThemeResponse
import aws.sdk.kotlin.services.amplifyuibuilder.serde.deserializeThemePayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateThemeOperationDeserializer : HttpDeserialize<UpdateThemeResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateThemeResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateThemeError(context, call)

        val builder = UpdateThemeResponse.Builder()
        // A null body leaves entity unset, and correctErrors runs before build in either case.
        val payload = response.body.readAll()
        if (payload != null) {
            builder.entity = deserializeThemePayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwUpdateThemeError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The body is consumed at this point, so the per-code deserializers get a copied call whose
    // response carries the payload already read.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still raises the base exception, with response metadata but no
        // error details.
        throw AmplifyUiBuilderException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Any code other than the three listed falls back to the base exception with the parsed
    // message.
    val ex: AmplifyUiBuilderException = when (errorDetails.code) {
        "ResourceConflictException" -> ResourceConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AmplifyUiBuilderException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
