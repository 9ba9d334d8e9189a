/*
 * Checks the model builder DSL in three ways: nested blocks create nested objects, missing
 * required members fail on build and on copy, and equality covers every member, clientToken
 * included. themeRequest gives one complete request whose only varying part is the token.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelDslTest {
    private fun themeRequest(token: String?) = CreateThemeRequest {
        appId = "app1"
        environmentName = "dev"
        clientToken = token
        themeToCreate {
            name = "dark"
            values = listOf(ThemeValues { key = "color"; value = ThemeValue { value = "black" } })
        }
    }

    @Test
    fun `nested DSL blocks build the nested objects`() {
        val request = themeRequest("t1")
        assertEquals("dark", request.themeToCreate?.name)
        assertEquals("black", request.themeToCreate?.values?.single()?.value?.value)

        val form = CreateFormData {
            name = "f"
            schemaVersion = "1.0"
            formActionType = FormActionType.fromValue("create")
            fields = emptyMap()
            sectionalElements = emptyMap()
            cta { submit = FormButton {} }
            dataType { dataSourceType = FormDataSourceType.fromValue("DataStore"); dataTypeName = "Post" }
            style { verticalGap = FormStyleConfig.Value("8px") }
        }
        // An empty FormButton equals another empty one, so model equality goes by members rather
        // than identity.
        assertEquals(FormButton {}, form.cta?.submit)
        assertEquals("Post", form.dataType?.dataTypeName)
        assertEquals(FormStyleConfig.Value("8px"), form.style?.verticalGap)
    }

    @Test
    fun `required fields are enforced on build and copy`() {
        assertThrows<IllegalArgumentException> { CreateThemeRequest { environmentName = "dev" } }
        // copy checks required members again, so clearing appId on an otherwise valid request
        // fails just like a fresh build.
        assertThrows<IllegalArgumentException> { themeRequest("t1").copy { appId = null } }
        // The outer members are set but the nested theme has no name, so the required check also
        // applies inside a nested block.
        assertThrows<IllegalArgumentException> { CreateThemeRequest { appId = "a"; environmentName = "dev"; themeToCreate { values = emptyList() } } }
    }

    @Test
    fun `requests differing only in clientToken are not equal`() {
        assertEquals(themeRequest("t1"), themeRequest("t1"))
        assertNotEquals(themeRequest("t1"), themeRequest("t2"))
    }
}
