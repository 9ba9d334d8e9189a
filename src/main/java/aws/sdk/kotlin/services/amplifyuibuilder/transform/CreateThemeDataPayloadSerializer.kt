/*
 * Serializes CreateThemeData into JSON bytes by running the document serializer on a fresh
 * JsonSerializer and returning its buffer.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CreateThemeData
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateThemeDataPayload(input: CreateThemeData): ByteArray {
    val serializer = JsonSerializer()
    serializeCreateThemeDataDocument(serializer, input)
    return serializer.toByteArray()
}
