package aws.sdk.kotlin.services.amplifyuibuilder.paginators

import aws.sdk.kotlin.services.amplifyuibuilder.model.ExportThemesResponse
import aws.sdk.kotlin.services.amplifyuibuilder.model.Theme
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters all [aws.sdk.kotlin.services.amplifyuibuilder.model.ExportThemesResponse] elements into their modeled values
 * (i.e. [aws.sdk.kotlin.services.amplifyuibuilder.model.ExportThemesResponse.entities] is a list of
 * [aws.sdk.kotlin.services.amplifyuibuilder.model.Theme], so this would emit each
 * [aws.sdk.kotlin.services.amplifyuibuilder.model.Theme])
 */
class ThemesFlowCollector(
    private val collector: FlowCollector<Theme>,
) : FlowCollector<ExportThemesResponse> {
    /**
     * Flattens one ExportThemesResponse page into individual themes, emitted in list order; a page
     * may yield any number of themes, including none.
     */
    override suspend fun emit(value: ExportThemesResponse) {
        // Null entities returns early, skipping the page rather than throwing, so later pages
        // still reach the collector.
        val result = (value.entities ?: return)
        result.forEach { collector.emit(it) }
    }
}
