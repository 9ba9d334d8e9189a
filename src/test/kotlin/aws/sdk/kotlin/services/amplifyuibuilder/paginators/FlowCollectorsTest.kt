/*
 * Checks the page collectors that turn a paged response into a stream of its entities. Emitting
 * one page into ThemesFlowCollector or ComponentSummariesFlowCollector forwards each entity, in
 * order, to the wrapped FlowCollector. runBlocking is needed because emit suspends.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.paginators

import aws.sdk.kotlin.services.amplifyuibuilder.model.ExportThemesResponse
import aws.sdk.kotlin.services.amplifyuibuilder.model.ListComponentsResponse
import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentSummary
import aws.sdk.kotlin.services.amplifyuibuilder.model.Theme
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class FlowCollectorsTest {
    private fun theme(id: String) = Theme { appId = "a"; environmentName = "dev"; this.id = id; name = id; values = emptyList() }

    @Test
    fun `a page emits each entity in order`() = runBlocking {
        val seen = mutableListOf<Theme>()
        val page = ExportThemesResponse { entities = listOf(theme("1"), theme("2")) }
        ThemesFlowCollector(FlowCollector { seen += it }).emit(page)
        assertEquals(listOf("1", "2"), seen.map { it.id })

        val summaries = mutableListOf<ComponentSummary>()
        // Even an entity with no members set is forwarded, so exactly one item arrives.
        ComponentSummariesFlowCollector(FlowCollector { summaries += it }).emit(ListComponentsResponse { entities = listOf(ComponentSummary {}) })
        assertEquals(1, summaries.size)
    }

    @Test
    fun `a page with null entities emits nothing`() = runBlocking {
        val seen = mutableListOf<Theme>()
        // With entities unset, emit forwards nothing and does not throw.
        ThemesFlowCollector(FlowCollector { seen += it }).emit(ExportThemesResponse {})
        assertEquals(emptyList<Theme>(), seen)
    }
}
