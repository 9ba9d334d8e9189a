package aws.sdk.kotlin.services.amplifyuibuilder.paginators

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentSummary
import aws.sdk.kotlin.services.amplifyuibuilder.model.ListComponentsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters all [aws.sdk.kotlin.services.amplifyuibuilder.model.ListComponentsResponse] elements into their modeled
 * values (i.e. [aws.sdk.kotlin.services.amplifyuibuilder.model.ListComponentsResponse.entities] is a list of
 * [aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentSummary], so this would emit each
 * [aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentSummary])
 */
class ComponentSummariesFlowCollector(
    private val collector: FlowCollector<ComponentSummary>,
) : FlowCollector<ListComponentsResponse> {
    /**
     * Turns one ListComponentsResponse page into separate ComponentSummary emissions, in list
     * order; each emit suspends until the downstream collector has taken that summary.
     */
    override suspend fun emit(value: ListComponentsResponse) {
        // Null entities is treated like an empty page: nothing is emitted and no error is raised.
        val result = (value.entities ?: return)
        result.forEach { collector.emit(it) }
    }
}
