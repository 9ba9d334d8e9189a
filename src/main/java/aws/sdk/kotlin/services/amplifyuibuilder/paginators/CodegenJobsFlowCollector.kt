package aws.sdk.kotlin.services.amplifyuibuilder.paginators

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobSummary
import aws.sdk.kotlin.services.amplifyuibuilder.model.ListCodegenJobsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters all [aws.sdk.kotlin.services.amplifyuibuilder.model.ListCodegenJobsResponse] elements into their modeled
 * values (i.e. [aws.sdk.kotlin.services.amplifyuibuilder.model.ListCodegenJobsResponse.entities] is a list of
 * [aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobSummary], so this would emit each
 * [aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobSummary])
 */
class CodegenJobsFlowCollector(
    private val collector: FlowCollector<CodegenJobSummary>,
) : FlowCollector<ListCodegenJobsResponse> {
    /**
     * One ListCodegenJobsResponse page becomes one emission per CodegenJobSummary, in the order
     * the list holds them; an exception from the downstream collector stops the rest of this page.
     */
    override suspend fun emit(value: ListCodegenJobsResponse) {
        // Null entities yields no emissions for this page and returns normally, keeping pagination
        // going.
        val result = (value.entities ?: return)
        result.forEach { collector.emit(it) }
    }
}
