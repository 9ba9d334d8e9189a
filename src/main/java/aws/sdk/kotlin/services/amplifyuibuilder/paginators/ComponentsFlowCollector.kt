package aws.sdk.kotlin.services.amplifyuibuilder.paginators

import aws.sdk.kotlin.services.amplifyuibuilder.model.Component
import aws.sdk.kotlin.services.amplifyuibuilder.model.ExportComponentsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters all [aws.sdk.kotlin.services.amplifyuibuilder.model.ExportComponentsResponse] elements into their modeled
 * values (i.e. [aws.sdk.kotlin.services.amplifyuibuilder.model.ExportComponentsResponse.entities] is a list of
 * [aws.sdk.kotlin.services.amplifyuibuilder.model.Component], so this would emit each
 * [aws.sdk.kotlin.services.amplifyuibuilder.model.Component])
 */
class ComponentsFlowCollector(
    private val collector: FlowCollector<Component>,
) : FlowCollector<ExportComponentsResponse> {
    /**
     * Each page is unpacked here, so one ExportComponentsResponse may produce zero, one or many
     * downstream emissions; the downstream collector sees components one at a time, never pages.
     */
    override suspend fun emit(value: ExportComponentsResponse) {
        // A page with null entities emits nothing and returns normally, so collection moves on to
        // the next page instead of failing.
        val result = (value.entities ?: return)
        result.forEach { collector.emit(it) }
    }
}
