/*
 * Wraps serializeMutationActionSetStateParameterDocument in a singleton function object, so it can
 * be passed wherever a (Serializer, MutationActionSetStateParameter) function is expected.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.MutationActionSetStateParameter
import aws.smithy.kotlin.runtime.serde.Serializer

private object MutationActionSetStateParameterSerializer : Function2<Serializer, MutationActionSetStateParameter, Unit> {
    override fun invoke(serializer: Serializer, input: MutationActionSetStateParameter) {
        serializeMutationActionSetStateParameterDocument(serializer, input)
    }
}
