package aws.sdk.kotlin.services.amplifyuibuilder.paginators

import aws.sdk.kotlin.services.amplifyuibuilder.model.ExportFormsResponse
import aws.sdk.kotlin.services.amplifyuibuilder.model.Form
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters all [aws.sdk.kotlin.services.amplifyuibuilder.model.ExportFormsResponse] elements into their modeled values
 * (i.e. [aws.sdk.kotlin.services.amplifyuibuilder.model.ExportFormsResponse.entities] is a list of
 * [aws.sdk.kotlin.services.amplifyuibuilder.model.Form], so this would emit each
 * [aws.sdk.kotlin.services.amplifyuibuilder.model.Form])
 */
class FormsFlowCollector(
    private val collector: FlowCollector<Form>,
) : FlowCollector<ExportFormsResponse> {
    /**
     * Each ExportFormsResponse page is flattened into its forms; downstream emissions happen in
     * list order and suspend until the downstream collector accepts each one.
     */
    override suspend fun emit(value: ExportFormsResponse) {
        // Null entities ends this page quietly with no emission; an empty list gives the same
        // result, so the two cases cannot be told apart downstream.
        val result = (value.entities ?: return)
        result.forEach { collector.emit(it) }
    }
}
