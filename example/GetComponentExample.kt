// Plays the runtime's part for one operation: builds a GetComponent request with the DSL and
// serializes it, then reads a component from the JSON file named on the command line as if it
// were the body of a 200 response.
package example

import aws.sdk.kotlin.services.amplifyuibuilder.model.GetComponentRequest
import aws.sdk.kotlin.services.amplifyuibuilder.serde.GetComponentOperationDeserializer
import aws.sdk.kotlin.services.amplifyuibuilder.serde.GetComponentOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File

fun main(args: Array<String>) {
    val context = ExecutionContext()
    val request = GetComponentRequest {
        appId = "app-1"
        environmentName = "staging"
        id = "hero banner"
    }
    val http = GetComponentOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url.path}")

    // single() throws unless exactly one argument is given, and the whole file is read into memory
    // at once.
    val payload = File(args.single()).readBytes()
    val call = HttpCall(HttpResponse(HttpStatusCode(200), body = ByteArrayContent(payload)))
    // The same bytes serve as the call's body and as the payload argument, so both readings see
    // identical content.
    val response = GetComponentOperationDeserializer().deserialize(context, call, payload)
    println(response.component)
}
