/*
 * Writes the fields map of an ActionParameters as one map entry per key, with each value
 * serialized through serializeComponentPropertyDocument.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ActionParameters
import aws.sdk.kotlin.services.amplifyuibuilder.serde.serializeComponentPropertyDocument
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

private class ActionParametersMapFieldSerializer(val input: ActionParameters) : Function1<MapSerializer, Unit> {
    override fun invoke(serializer: MapSerializer)  {
        // The non-null assertion throws if fields is null, so callers must pass only parameters
        // whose fields are set; an empty map writes no entries.
        input.fields!!.forEach {
            entry ->
            serializer.entry(entry.key, asSdkSerializable(entry.value, ::serializeComponentPropertyDocument))
        }
    }

}
