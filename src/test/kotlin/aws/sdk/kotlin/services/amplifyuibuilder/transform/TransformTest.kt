/*
 * Checks the service's request serializers and response deserializers without a network. Each test
 * either builds a request model, runs the matching operation serializer and inspects the resulting
 * HttpRequestBuilder's method, path, query, headers and body text, or feeds a canned HttpCall to
 * an operation deserializer and compares the model it returns. Document-level functions such as
 * serializeUpdateFormDataDocument and deserializeFormDocument are driven directly through a fresh
 * JsonSerializer or JsonDeserializer. The error test sends non-2xx responses and checks which
 * exception class is thrown and the code, message and status attached to it. The private helpers
 * are shared by every test, and ctx is the only state they hold.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TransformTest {
    /**
     * Every serialize and deserialize call reuses this context; no test puts anything into it, so
     * sharing it carries nothing from one test to the next.
     */
    private val ctx = ExecutionContext()

    /**
     * A null body becomes HttpBody.Empty, and any other string is sent as its UTF-8 bytes.
     * HttpBody.readAll returns null for both HttpBody.Empty and a zero-length ByteArrayContent, so
     * ok("") and a missing body give the same null payload to code that reads through it.
     */
    private fun call(status: Int, body: String?, vararg headers: Pair<String, String>) =
        HttpCall(HttpResponse(HttpStatusCode(status), Headers(*headers), body?.let { ByteArrayContent(it.encodeToByteArray()) } ?: HttpBody.Empty))

    /**
     * A 200 response with no headers, for the success-path tests.
     */
    private fun ok(json: String) = call(200, json)

    /**
     * Bridges the suspending deserialize into plain test code with the shared context. It is also
     * called inside runBlocking test bodies, where the nested runBlocking simply blocks the same
     * thread until it finishes.
     */
    private fun <T> read(d: HttpDeserialize<T>, call: HttpCall): T = runBlocking { d.deserialize(ctx, call) }

    /**
     * The cast throws for an HttpBody.Empty body, so this is only used on requests expected to
     * carry a payload; bodiless requests are checked with assertSame(HttpBody.Empty, ...) instead.
     */
    private fun HttpRequestBuilder.bodyText() = (body as HttpBody.Bytes).bytes().decodeToString()

    /**
     * Returns the serializer's output as a string, so the expected JSON is compared literally, key
     * order and spacing included.
     */
    private fun write(block: (JsonSerializer) -> Unit) = JsonSerializer().also(block).toByteArray().decodeToString()

    @Test
    fun `delete operations send DELETE to the resource path with no body and read a 200 as empty`() = runBlocking {
        // The ids hold a slash and a space to show that path labels are percent-encoded: "c/1"
        // becomes "c%2F1" and "f 1" becomes "f%201", so an id cannot add a path segment.
        val requests = listOf(
            DeleteComponentOperationSerializer().serialize(ctx, DeleteComponentRequest { appId = "a1"; environmentName = "dev"; id = "c/1" }),
            DeleteFormOperationSerializer().serialize(ctx, DeleteFormRequest { appId = "a1"; environmentName = "dev"; id = "f 1" }),
            DeleteThemeOperationSerializer().serialize(ctx, DeleteThemeRequest { appId = "a1"; environmentName = "dev"; id = "t1" }),
        )
        assertEquals(
            listOf("/app/a1/environment/dev/components/c%2F1", "/app/a1/environment/dev/forms/f%201", "/app/a1/environment/dev/themes/t1"),
            requests.map { it.url.path },
        )
        // A delete carries neither a body nor query parameters.
        requests.forEach {
            assertEquals(HttpMethod.DELETE, it.method)
            assertSame(HttpBody.Empty, it.body)
            assertTrue(it.url.query.isEmpty())
        }
        // Both an empty body and "{}" must read as an empty response rather than throwing.
        assertEquals(DeleteComponentResponse {}, read(DeleteComponentOperationDeserializer(), ok("")))
        assertEquals(DeleteFormResponse {}, read(DeleteFormOperationDeserializer(), ok("{}")))
        assertEquals(DeleteThemeResponse {}, read(DeleteThemeOperationDeserializer(), ok("{}")))
    }

    @Test
    fun `CreateTheme posts the theme data with the caller's or a generated clientToken`() = runBlocking {
        val data = CreateThemeData {
            name = "dark"
            tags = mapOf("team" to "ui")
            values = listOf(ThemeValues { key = "color"; value = ThemeValue { value = "black" } })
        }
        // An explicit clientToken goes into the query string, not the JSON body.
        val req = CreateThemeOperationSerializer().serialize(ctx, CreateThemeRequest { appId = "a1"; environmentName = "dev"; clientToken = "tok"; themeToCreate = data })
        assertEquals(HttpMethod.POST, req.method)
        assertEquals("/app/a1/environment/dev/themes", req.url.path)
        assertEquals(listOf("clientToken" to "tok"), req.url.query)
        // The body is themeToCreate's members at the top level, not wrapped in a themeToCreate
        // key.
        assertEquals("""{"name":"dark","tags":{"team":"ui"},"values":[{"key":"color","value":{"value":"black"}}]}""", req.bodyText())
        assertEquals("application/json", req.headers["Content-Type"])

        // A request with neither clientToken nor themeToCreate, serialized twice.
        val bare = CreateThemeRequest { appId = "a1"; environmentName = "dev" }
        val first = CreateThemeOperationSerializer().serialize(ctx, bare)
        val second = CreateThemeOperationSerializer().serialize(ctx, bare)
        // A missing payload member still yields the body "{}", not an empty body.
        assertEquals("{}", first.bodyText())
        val token = first.url.query.single { it.first == "clientToken" }.second
        assertTrue(token.isNotEmpty())
        // single() here also proves clientToken is the only query parameter. The differing values
        // show a token is generated on each serialize call rather than stored on the shared
        // request object.
        assertNotEquals(token, second.url.query.single().second)
    }

    @Test
    fun `UpdateTheme reads the Theme entity and UpdateThemeData writes its JSON`() {
        // The "extra" key is not a Theme member and holds a nested array, so the deserializer has
        // to skip the whole value for the comparison below to hold.
        val json = """{"appId":"a1","environmentName":"dev","id":"t1","name":"dark","createdAt":"2024-01-02T03:04:05Z",
            |"tags":{"k":"v"},"values":[{"key":"color","value":{"value":"black","children":[]}}],"extra":{"x":[1]}}""".trimMargin()
        val expected = Theme {
            appId = "a1"; environmentName = "dev"; id = "t1"; name = "dark"
            createdAt = Instant.fromIso8601("2024-01-02T03:04:05Z")
            tags = mapOf("k" to "v")
            values = listOf(ThemeValues { key = "color"; value = ThemeValue { value = "black"; children = emptyList() } })
        }
        assertEquals(expected, read(UpdateThemeOperationDeserializer(), ok(json)).entity)

        // overrides is assigned before values, yet the expected JSON has values first: the output
        // order comes from the serializer, not from the order the builder is filled.
        val data = UpdateThemeData {
            id = "t1"; name = "dark"
            overrides = listOf(ThemeValues { key = "o" })
            values = listOf(ThemeValues { key = "v"; value = ThemeValue { value = "1" } })
        }
        assertEquals(
            """{"id":"t1","name":"dark","values":[{"key":"v","value":{"value":"1"}}],"overrides":[{"key":"o"}]}""",
            write { serializeUpdateThemeDataDocument(it, data) },
        )
    }

    @Test
    fun `ListThemes sends paging as query and reads summaries, dropping null entries`() = runBlocking {
        // maxResults is an Int in the model and appears as the string "5" in the query.
        val req = ListThemesOperationSerializer().serialize(ctx, ListThemesRequest { appId = "a1"; environmentName = "dev"; maxResults = 5; nextToken = "n1" })
        assertEquals(HttpMethod.GET, req.method)
        assertEquals("/app/a1/environment/dev/themes", req.url.path)
        assertEquals(listOf("maxResults" to "5", "nextToken" to "n1"), req.url.query)
        // With no paging members set, no query parameters are added at all.
        assertTrue(ListThemesOperationSerializer().serialize(ctx, ListThemesRequest { appId = "a1"; environmentName = "dev" }).url.query.isEmpty())

        // The entities array holds a full summary, a null and a summary with only an id; "more"
        // and "unknown" are not members.
        val res = read(
            ListThemesOperationDeserializer(),
            ok("""{"entities":[{"appId":"a1","environmentName":"dev","id":"t1","name":"dark","more":true},null,{"id":"t2"}],"unknown":{"a":null},"nextToken":"n2"}"""),
        )
        // Three JSON entries give two summaries: the null is dropped, and the partial entry leaves
        // its other members null.
        assertEquals(
            listOf(ThemeSummary { appId = "a1"; environmentName = "dev"; id = "t1"; name = "dark" }, ThemeSummary { id = "t2" }),
            res.entities,
        )
        assertEquals("n2", res.nextToken)
    }

    @Test
    fun `StartCodegenJob posts the job data with a clientToken and reads the CodegenJob`() = runBlocking {
        // Two nested unions are used, the React render config and its DataStore API configuration,
        // to check that union members are written inside one another.
        val data = StartCodegenJobData {
            renderConfig = CodegenJobRenderConfig.React(ReactStartCodegenJobData {
                module = JsModule.fromValue("es2020"); renderTypeDeclarations = true; inlineSourceMap = false
                apiConfiguration = ApiConfiguration.DataStoreConfig(DataStoreRenderConfig {})
            })
            genericDataSchema = CodegenJobGenericDataSchema {
                dataSourceType = CodegenJobGenericDataSourceType.fromValue("DataStore")
                enums = emptyMap(); nonModels = emptyMap()
                models = mapOf("Post" to CodegenGenericDataModel {
                    primaryKeys = listOf("id")
                    fields = mapOf("id" to CodegenGenericDataField {
                        dataType = CodegenGenericDataFieldDataType.fromValue("ID"); dataTypeValue = "ID"; isArray = false; readOnly = true; required = true
                    })
                })
            }
        }
        val req = StartCodegenJobOperationSerializer().serialize(ctx, StartCodegenJobRequest {
            appId = "a1"; environmentName = "dev"; clientToken = "tok"; codegenJobToCreate = data
        })
        assertEquals(HttpMethod.POST, req.method)
        assertEquals("/app/a1/environment/dev/codegen-jobs", req.url.path)
        assertEquals(listOf("clientToken" to "tok"), req.url.query)
        // Each union is written as an object with exactly one key naming the member. The field
        // keys come out as dataType, dataTypeValue, required, readOnly, isArray, which is not the
        // order they were set in the builder.
        assertEquals(
            """{"renderConfig":{"react":{"module":"es2020","renderTypeDeclarations":true,"inlineSourceMap":false,"apiConfiguration":{"dataStoreConfig":{}}}},""" +
                """"genericDataSchema":{"dataSourceType":"DataStore","enums":{},"models":{"Post":{"fields":{"id":""" +
                """{"dataType":"ID","dataTypeValue":"ID","required":true,"readOnly":true,"isArray":false}},"primaryKeys":["id"]}},"nonModels":{}}}""",
            req.bodyText(),
        )
        // Without a clientToken a non-empty one is still generated, and the missing
        // codegenJobToCreate gives the body "{}".
        val bare = StartCodegenJobOperationSerializer().serialize(ctx, StartCodegenJobRequest { appId = "a1"; environmentName = "dev" })
        assertTrue(bare.url.query.single { it.first == "clientToken" }.second.isNotEmpty())
        assertEquals("{}", bare.bodyText())

        // The response mixes members with "skip", an unknown key, and a dependencies array holding
        // an empty object and a null.
        val job = read(
            StartCodegenJobOperationDeserializer(),
            ok("""{"id":"j1","appId":"a1","environmentName":"dev","status":"in_progress","autoGenerateForms":true,"modifiedAt":"2024-05-06T07:08:09Z","tags":{"k":"v"},"dependencies":[{},null],"features":{},"renderConfig":{"react":{}},"skip":[{}]}"""),
        ).entity!!
        assertEquals("j1", job.id)
        assertEquals("a1", job.appId)
        assertEquals("dev", job.environmentName)
        assertEquals(CodegenJobStatus.fromValue("in_progress"), job.status)
        assertEquals(true, job.autoGenerateForms)
        assertEquals(Instant.fromIso8601("2024-05-06T07:08:09Z"), job.modifiedAt)
        assertEquals(mapOf("k" to "v"), job.tags)
        // The null in dependencies is dropped, leaving one entry.
        assertEquals(1, job.dependencies?.size)
        assertTrue(job.renderConfig is CodegenJobRenderConfig.React)
    }

    @Test
    fun `token operations post JSON to the provider's path and read the tokens`() = runBlocking {
        val exchange = ExchangeCodeForTokenOperationSerializer()
        // The provider becomes the last path segment, and the request member is written as the
        // entire JSON body.
        val withBody = exchange.serialize(ctx, ExchangeCodeForTokenRequest {
            provider = "figma"; request = ExchangeCodeForTokenRequestBody { code = "c0"; redirectUri = "https://localhost/cb" }
        })
        assertEquals(HttpMethod.POST, withBody.method)
        assertEquals("/tokens/figma", withBody.url.path)
        assertEquals("""{"code":"c0","redirectUri":"https://localhost/cb"}""", withBody.bodyText())
        // Without the body member the payload is still "{}".
        assertEquals("{}", exchange.serialize(ctx, ExchangeCodeForTokenRequest { provider = "figma" }).bodyText())

        val refresh = RefreshTokenOperationSerializer()
        val r = refresh.serialize(ctx, RefreshTokenRequest { provider = "figma"; refreshTokenBody = RefreshTokenRequestBody { token = "rt"; clientId = "c1" } })
        assertEquals(HttpMethod.POST, r.method)
        assertEquals("/tokens/figma/refresh", r.url.path)
        assertEquals("""{"token":"rt","clientId":"c1"}""", r.bodyText())
        assertEquals("application/json", r.headers["Content-Type"])
        assertEquals("{}", refresh.serialize(ctx, RefreshTokenRequest { provider = "figma" }).bodyText())

        // The unknown "other" array is skipped, and expiresIn reads as the Int 3600.
        val tokens = read(ExchangeCodeForTokenOperationDeserializer(), ok("""{"accessToken":"at","other":[1,2],"expiresIn":3600,"refreshToken":"rt"}"""))
        assertEquals(listOf("at", 3600, "rt"), listOf(tokens.accessToken, tokens.expiresIn, tokens.refreshToken))
        // Only accessToken and expiresIn are checked for the refresh response.
        val refreshed = read(RefreshTokenOperationDeserializer(), ok("""{"accessToken":"at2","expiresIn":60,"refreshToken":"ignored"}"""))
        assertEquals(listOf("at2", 60), listOf(refreshed.accessToken, refreshed.expiresIn))
    }

    @Test
    fun `the Form document is read back member by member`() {
        // Several edge cases in one document: null map values ("gone" in fields, "n" in tags), a
        // field config made only of an unknown key, a style union member, and a deeply nested
        // unknown value.
        val json = """{"appId":"a1","environmentName":"dev","id":"f1","name":"post","schemaVersion":"1.0",
            |"formActionType":"create","labelDecorator":"required",
            |"dataType":{"dataSourceType":"DataStore","dataTypeName":"Post"},
            |"cta":{"position":"top","submit":{}},"style":{"horizontalGap":{"value":"4"}},
            |"fields":{"title":{"anything":1},"gone":null},
            |"sectionalElements":{"h":{"type":"Heading","level":1,"position":{},"excluded":false}},
            |"tags":{"k":"v","n":null},"unknown":{"deep":[{"x":null}]}}""".trimMargin()
        // The expected model leaves out the null-valued map entries, turns "title" into an empty
        // FieldConfig and skips "unknown" entirely.
        val expected = Form {
            appId = "a1"; environmentName = "dev"; id = "f1"; name = "post"; schemaVersion = "1.0"
            formActionType = FormActionType.fromValue("create")
            labelDecorator = LabelDecorator.fromValue("required")
            dataType = FormDataTypeConfig { dataSourceType = FormDataSourceType.fromValue("DataStore"); dataTypeName = "Post" }
            cta = FormCta { position = FormButtonsPosition.fromValue("top"); submit = FormButton {} }
            style = FormStyle { horizontalGap = FormStyleConfig.Value("4") }
            fields = mapOf("title" to FieldConfig {})
            sectionalElements = mapOf("h" to SectionalElement { type = "Heading"; level = 1; position = FieldPosition {}; excluded = false })
            tags = mapOf("k" to "v")
        }
        assertEquals(expected, deserializeFormDocument(JsonDeserializer(json.encodeToByteArray())))

        // The written field config is read straight back, so both sides must agree on the nested
        // inputType, valueMappings and fileUploaderConfig shapes.
        val field = FieldConfig {
            inputType = FieldInputConfig {
                type = "StorageField"; required = true
                valueMappings = ValueMappings { values = listOf(ValueMapping {}) }
                fileUploaderConfig = FileUploaderFieldConfig { accessLevel = StorageAccessLevel.fromValue("public"); acceptedFileTypes = listOf(".png"); maxFileCount = 2 }
            }
        }
        val written = write { serializeUpdateFormDataDocument(it, UpdateFormData { fields = mapOf("photo" to field) }) }
        // Reading the written JSON with deserializeFormDocument works because only members shared
        // with Form are set.
        assertEquals(mapOf("photo" to field), deserializeFormDocument(JsonDeserializer(written.encodeToByteArray())).fields)
    }

    @Test
    fun `UpdateFormData and CreateComponentData are written in the code's key order`() {
        val form = UpdateFormData {
            name = "post"
            dataType = FormDataTypeConfig { dataSourceType = FormDataSourceType.fromValue("DataStore"); dataTypeName = "Post" }
            formActionType = FormActionType.fromValue("update")
            fields = mapOf("title" to FieldConfig {})
            style = FormStyle { outerPadding = FormStyleConfig.TokenReference("space.small") }
            sectionalElements = mapOf("h" to SectionalElement { type = "Heading"; level = 2 })
            schemaVersion = "1.0"
            cta = FormCta { position = FormButtonsPosition.fromValue("bottom"); cancel = FormButton {} }
            labelDecorator = LabelDecorator.fromValue("none")
        }
        // Keys follow the serializer's fixed order, not the assignment order above; for example
        // labelDecorator is assigned last and written last, while schemaVersion is assigned before
        // cta and written before it.
        assertEquals(
            """{"name":"post","dataType":{"dataSourceType":"DataStore","dataTypeName":"Post"},"formActionType":"update",""" +
                """"fields":{"title":{}},"style":{"outerPadding":{"tokenReference":"space.small"}},""" +
                """"sectionalElements":{"h":{"type":"Heading","level":2}},"schemaVersion":"1.0",""" +
                """"cta":{"position":"bottom","cancel":{}},"labelDecorator":"none"}""",
            write { serializeUpdateFormDataDocument(it, form) },
        )
        // Members left unset are omitted rather than written as null.
        assertEquals("{}", write { serializeUpdateFormDataDocument(it, UpdateFormData {}) })

        // componentType is set before sourceId, but the expected output puts sourceId first and
        // schemaVersion last. variants and bindingProperties are set but empty, and are still
        // written as [] and {}.
        val component = CreateComponentData {
            name = "btn"; componentType = "Button"; sourceId = "s1"; schemaVersion = "1.0"
            properties = mapOf("label" to ComponentProperty { value = "Hi" })
            variants = emptyList()
            overrides = mapOf("o" to mapOf("k" to "v"))
            bindingProperties = emptyMap()
            tags = mapOf("t" to "1")
        }
        assertEquals(
            """{"name":"btn","sourceId":"s1","componentType":"Button","properties":{"label":{"value":"Hi"}},"variants":[],""" +
                """"overrides":{"o":{"k":"v"}},"bindingProperties":{},"tags":{"t":"1"},"schemaVersion":"1.0"}""",
            write { serializeCreateComponentDataDocument(it, component) },
        )
    }

    @Test
    fun `error responses throw the modeled exception with the code, else the base exception`() {
        val deserializers: List<HttpDeserialize<*>> = listOf(
            DeleteComponentOperationDeserializer(), DeleteFormOperationDeserializer(), DeleteThemeOperationDeserializer(),
            UpdateThemeOperationDeserializer(), ListThemesOperationDeserializer(), StartCodegenJobOperationDeserializer(),
            ExchangeCodeForTokenOperationDeserializer(), RefreshTokenOperationDeserializer(),
        )
        // Every operation deserializer is expected to map a modeled error code the same way.
        for (d in deserializers) {
            // The assertion message names the deserializer class, so a failing iteration shows
            // which one it was.
            val ex = assertThrows<InvalidParameterException>("${d::class.simpleName}") {
                // The code comes from the body's "__type", keeping only the part after '#', which
                // yields "InvalidParameterException".
                read(d, call(400, """{"__type":"com.example#InvalidParameterException","message":"bad"}"""))
            }
            assertEquals(listOf("bad", "InvalidParameterException", 400), listOf(ex.message, ex.errorCode, ex.statusCode))
        }

        // The X-Amzn-ErrorType header takes precedence over the body, and everything from ':'
        // onward is dropped, leaving "ResourceNotFoundException"; the body supplies only the
        // message.
        val notFound = assertThrows<ResourceNotFoundException> {
            read(DeleteThemeOperationDeserializer(), call(404, """{"message":"no theme"}""", "X-Amzn-ErrorType" to "ResourceNotFoundException:http://x/"))
        }
        assertEquals(listOf("no theme", "ResourceNotFoundException", 404), listOf(notFound.message, notFound.errorCode, notFound.statusCode))

        // "SomethingElse" matches no modeled error, so the service's base exception is expected.
        val unmodeled = assertThrows<AmplifyUiBuilderException> {
            read(ListThemesOperationDeserializer(), call(409, """{"code":"SomethingElse","message":"odd"}"""))
        }
        // Comparing classes exactly rules out a subclass of AmplifyUiBuilderException.
        assertEquals(AmplifyUiBuilderException::class, unmodeled::class)
        assertEquals(listOf("odd", "SomethingElse", 409), listOf(unmodeled.message, unmodeled.errorCode, unmodeled.statusCode))

        // "<html>" is not a JSON object, so reading the error code fails. The test then expects
        // the base exception with a parse-failure message, a null errorCode and the response's 500
        // status still attached.
        val garbled = assertThrows<AmplifyUiBuilderException> { read(RefreshTokenOperationDeserializer(), call(500, "<html>")) }
        assertEquals(AmplifyUiBuilderException::class, garbled::class)
        assertEquals("Failed to parse response as 'restJson1' error", garbled.message)
        assertNull(garbled.errorCode)
        assertEquals(500, garbled.statusCode)
    }

    @Test
    fun `an ApiConfiguration union writes one member, refuses SdkUnknown and a member-less object`() {
        // Exactly one member key is written for a set union member.
        assertEquals("""{"dataStoreConfig":{}}""", write { serializeApiConfigurationDocument(it, ApiConfiguration.DataStoreConfig(DataStoreRenderConfig {})) })
        // SdkUnknown has no member to write, so serializing it throws.
        assertThrows<SerializationException> { write { serializeApiConfigurationDocument(it, ApiConfiguration.SdkUnknown) } }

        fun parse(json: String) = deserializeApiConfigurationDocument(JsonDeserializer(json.encodeToByteArray()))
        // The "__type" key is ignored, and the member's unknown "extra" key is skipped.
        assertTrue(parse("""{"__type":"x#Api","graphQLConfig":{"extra":1}}""") is ApiConfiguration.GraphQlConfig)
        // An unrecognized member name reads as the SdkUnknown singleton rather than throwing.
        assertSame(ApiConfiguration.SdkUnknown, parse("""{"restConfig":{}}"""))
        // An object with no member throws, and so does one whose only key is "__type".
        assertThrows<DeserializationException> { parse("{}") }
        assertThrows<DeserializationException> { parse("""{"__type":"x#Api"}""") }
    }
}
