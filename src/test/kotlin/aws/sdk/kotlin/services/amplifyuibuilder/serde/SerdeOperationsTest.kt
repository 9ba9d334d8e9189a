/*
 * Exercises request serializers, response deserializers and JSON document serializers without a
 * network. Requests are checked for method, percent-encoded path and empty body. Responses are fed
 * as raw JSON text through read, which wraps the text in an HttpResponse and also passes the same
 * bytes as the payload. Document output is compared as exact text, which pins both key order and
 * which members are left out. Error tests check which exception class a status, header or body
 * maps to.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SerdeOperationsTest {
    /**
     * One context serves every call in a test, and JUnit makes a new instance of the class for
     * each test method by default, so nothing carries over between tests.
     */
    private val ctx = ExecutionContext()

    /**
     * Builds the response the deserializer sees. A null body becomes HttpBody.Empty with a null
     * payload, and any other text becomes ByteArrayContent, with the same bytes also passed
     * straight to deserialize. Headers are given as name and value pairs.
     */
    private fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, body: String?, vararg headers: Pair<String, String>): T {
        val bytes = body?.encodeToByteArray()
        val response = HttpResponse(HttpStatusCode(status), Headers(*headers), bytes?.let { ByteArrayContent(it) } ?: HttpBody.Empty)
        return deserialize(ctx, HttpCall(response), bytes)
    }

    /**
     * assertSame checks identity with the HttpBody.Empty object, so a body that was merely zero
     * bytes long would fail this check.
     */
    private fun assertBodiless(request: HttpRequestBuilder, method: HttpMethod, path: String) {
        assertEquals(method, request.method)
        assertEquals(path, request.url.path)
        assertEquals(emptyList<Pair<String, String>>(), request.url.query)
        assertSame(HttpBody.Empty, request.body)
    }

    /**
     * Runs write against a fresh JsonSerializer and decodes the bytes as UTF-8, so tests compare
     * exact JSON text, key order included.
     */
    private fun json(write: (Serializer) -> Unit): String = JsonSerializer().also(write).toByteArray().decodeToString()

    @Test
    fun `GetComponent encodes its labels and reads the whole component`() {
        // Two labels need encoding. Each space becomes %20 and the slash in id becomes %2F, so
        // "a/b c" stays one path segment, a%2Fb%20c.
        val request = GetComponentRequest { appId = "my app"; environmentName = "dev"; id = "a/b c" }
        assertBodiless(GetComponentOperationSerializer().serialize(ctx, request), HttpMethod.GET, "/app/my%20app/environment/dev/components/a%2Fb%20c")

        // Besides every modeled member, the body holds unknown keys: "extra" at the top and
        // "unknown" inside the title property. Their nested arrays and null must be skipped
        // without failing the read.
        val body = """{"appId":"a1","environmentName":"dev","id":"c1","name":"Hero","componentType":"Flex","schemaVersion":"1.0",
            "sourceId":"s1","createdAt":"2024-01-02T03:04:05Z","modifiedAt":"2024-02-03T04:05:06Z","extra":{"x":[1,{"y":null}]},
            "properties":{"title":{"value":"Hi","configured":true,"bindingProperties":{"property":"user","field":"name"},
              "concat":[{"value":"a"},{"userAttribute":"email"}],"bindings":{"b":{"element":"e","property":"p"}},
              "condition":{"property":"p","operator":"eq","operand":"1","then":{"value":"yes"}},"unknown":1}},
            "children":[{"componentType":"Text","name":"t"}],"variants":[{"variantValues":{"size":"L"}}],
            "events":{"click":{"action":"Navigate","bindingEvent":"be","parameters":{"url":{"value":"/x"},"model":"Post",
              "fields":{"f":{"value":"v"}},"state":{"componentName":"c","property":"p","set":{"value":"s"}}}}},
            "bindingProperties":{"user":{"type":"Data","defaultValue":"guest","bindingProperties":{"model":"User","field":"id",
              "predicates":[{"field":"id","operator":"eq","operand":"1"}]}}},
            "collectionProperties":{"posts":{"model":"Post","identifiers":["p1","p2"],"predicate":{"and":[{"field":"f"}]},
              "sort":[{"field":"date","direction":"DESC"}]}},
            "overrides":{"Flex":{"gap":"8px"}},"tags":{"team":"web"}}"""
        // The !! fails the test at once if the response's component member is null.
        val c = GetComponentOperationDeserializer().read(200, body).component!!
        assertEquals(listOf("a1", "dev", "c1", "Hero", "Flex", "1.0", "s1"), listOf(c.appId, c.environmentName, c.id, c.name, c.componentType, c.schemaVersion, c.sourceId))
        // Timestamps arrive as ISO 8601 strings and are compared as Instant values parsed from the
        // same text.
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), c.createdAt)
        assertEquals(Instant.fromIso8601("2024-02-03T04:05:06Z"), c.modifiedAt)
        val title = c.properties!!.getValue("title")
        assertEquals("Hi", title.value)
        assertEquals(true, title.configured)
        assertEquals(ComponentPropertyBindingProperties { property = "user"; field = "name" }, title.bindingProperties)
        // The second concat element has only userAttribute, so its value is null and the mapped
        // list is ["a", null].
        assertEquals(listOf("a", null), title.concat!!.map { it.value })
        assertEquals("email", title.concat!![1].userAttribute)
        // Nested model objects are compared whole, which relies on member-wise equality.
        assertEquals(FormBindingElement { element = "e"; property = "p" }, title.bindings!!["b"])
        assertEquals("yes", title.condition!!.then!!.value)
        assertEquals(1, c.children!!.size)
        assertEquals(1, c.variants!!.size)
        // The event is read through several levels: parameters holds url, model, fields and a
        // state whose set member is itself a ComponentProperty.
        val click = c.events!!.getValue("click")
        assertEquals(listOf("Navigate", "be"), listOf(click.action, click.bindingEvent))
        assertEquals("/x", click.parameters!!.url!!.value)
        assertEquals("Post", click.parameters!!.model)
        assertEquals("v", click.parameters!!.fields!!.getValue("f").value)
        assertEquals("s", click.parameters!!.state!!.set!!.value)
        val user = c.bindingProperties!!.getValue("user")
        assertEquals(listOf("Data", "guest"), listOf(user.type, user.defaultValue))
        assertEquals("User", user.bindingProperties!!.model)
        // Predicate is compared whole, so field, operator and operand must all be read from the
        // nested binding properties.
        assertEquals(Predicate { field = "id"; operator = "eq"; operand = "1" }, user.bindingProperties!!.predicates!!.single())
        val posts = c.collectionProperties!!.getValue("posts")
        assertEquals("Post", posts.model)
        assertEquals(listOf("p1", "p2"), posts.identifiers)
        assertEquals("f", posts.predicate!!.and!!.single().field)
        // The sort direction is an enum and is checked by its raw value, "DESC".
        assertEquals("DESC", posts.sort!!.single().direction!!.value)
        assertEquals(mapOf("Flex" to mapOf("gap" to "8px")), c.overrides)
        assertEquals(mapOf("team" to "web"), c.tags)
    }

    @Test
    fun `GetCodegenJob builds its path and reads the job`() {
        val request = GetCodegenJobRequest { appId = "a1"; environmentName = "dev"; id = "j/1" }
        // Only the id needs encoding here: "j/1" becomes j%2F1.
        assertBodiless(GetCodegenJobOperationSerializer().serialize(ctx, request), HttpMethod.GET, "/app/a1/environment/dev/codegen-jobs/j%2F1")

        // renderConfig is a union holding its react member. Inside it, apiConfiguration is a union
        // whose dataStoreConfig member is an empty object. The top-level "unknown":[1,2] must be
        // skipped.
        val body = """{"id":"j1","appId":"a1","environmentName":"dev","status":"succeeded","statusMessage":"done",
            "autoGenerateForms":true,"createdAt":"2024-01-02T03:04:05Z","modifiedAt":"2024-01-02T03:05:00Z","tags":{"k":"v"},
            "renderConfig":{"react":{"module":"es2020","target":"es2015","script":"jsx","renderTypeDeclarations":true,
              "inlineSourceMap":false,"apiConfiguration":{"dataStoreConfig":{}},"dependencies":{"react":"18"}}},
            "genericDataSchema":{"dataSourceType":"DataStore","enums":{"Status":{"values":["A"]}},
              "models":{"Post":{"isJoinTable":false,"primaryKeys":["id"],"fields":{"title":{"dataType":"String",
                "dataTypeValue":"String","required":true,"readOnly":false,"isArray":false}}}},
              "nonModels":{"Meta":{"fields":{}}}},"unknown":[1,2]}"""
        val job = GetCodegenJobOperationDeserializer().read(200, body).job!!
        // status is an enum and is compared through its value, so the raw string "succeeded" is
        // checked.
        assertEquals(listOf("j1", "a1", "dev", "succeeded", "done"), listOf(job.id, job.appId, job.environmentName, job.status!!.value, job.statusMessage))
        assertEquals(true, job.autoGenerateForms)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), job.createdAt)
        assertEquals(Instant.fromIso8601("2024-01-02T03:05:00Z"), job.modifiedAt)
        assertEquals(mapOf("k" to "v"), job.tags)
        // The cast picks out the React variant of the union, and reading any other variant would
        // make it throw and fail the test.
        val react = (job.renderConfig as CodegenJobRenderConfig.React).value
        assertEquals(listOf("es2020", "es2015", "jsx"), listOf(react.module!!.value, react.target!!.value, react.script!!.value))
        assertEquals(listOf(true, false), listOf(react.renderTypeDeclarations, react.inlineSourceMap))
        // The class is checked rather than the contents, because the dataStoreConfig payload is an
        // empty object.
        assertEquals(ApiConfiguration.DataStoreConfig::class, react.apiConfiguration!!::class)
        assertEquals(mapOf("react" to "18"), react.dependencies)
        val schema = job.genericDataSchema!!
        // dataSourceType, enums, models and nonModels are used without safe calls, so their types
        // here are non-null.
        assertEquals("DataStore", schema.dataSourceType.value)
        assertEquals(setOf("Status"), schema.enums.keys)
        assertEquals(setOf("Meta"), schema.nonModels.keys)
        val post = schema.models.getValue("Post")
        assertEquals(listOf("id"), post.primaryKeys)
        assertEquals(false, post.isJoinTable)
        val title = post.fields!!.getValue("title")
        // dataType is an enum read by its value, while dataTypeValue is a plain string, and both
        // hold "String".
        assertEquals(listOf("String", "String"), listOf(title.dataType!!.value, title.dataTypeValue))
        assertEquals(listOf(true, false, false), listOf(title.required, title.readOnly, title.isArray))
    }

    @Test
    fun `deletes send DELETE with no body and a 200 gives the empty response`() {
        // Each id gets its own encoding: "c 1" becomes c%201 and "f/1" becomes f%2F1. Neither
        // request has a body.
        assertBodiless(
            DeleteComponentOperationSerializer().serialize(ctx, DeleteComponentRequest { appId = "a1"; environmentName = "dev"; id = "c 1" }),
            HttpMethod.DELETE, "/app/a1/environment/dev/components/c%201",
        )
        assertBodiless(
            DeleteFormOperationSerializer().serialize(ctx, DeleteFormRequest { appId = "a1"; environmentName = "dev"; id = "f/1" }),
            HttpMethod.DELETE, "/app/a1/environment/dev/forms/f%2F1",
        )
        // A 200 with no body and a 200 with {} both give a response equal to an empty one.
        assertEquals(DeleteComponentResponse {}, DeleteComponentOperationDeserializer().read(200, null))
        assertEquals(DeleteFormResponse {}, DeleteFormOperationDeserializer().read(200, "{}"))
        assertEquals(DeleteThemeResponse {}, DeleteThemeOperationDeserializer().read(200, null))
    }

    @Test
    fun `RefreshToken reads the token and its lifetime`() {
        // The unknown "extra" object sits between the two known keys, so skipping it must leave
        // the reader at expiresIn.
        val response = RefreshTokenOperationDeserializer().read(200, """{"accessToken":"tok","extra":{"a":1},"expiresIn":3600}""")
        assertEquals("tok", response.accessToken)
        assertEquals(3600, response.expiresIn)
    }

    @Test
    fun `component data documents hold every member set`() {
        // Members are set in one order, but the expected text runs name, sourceId, componentType
        // and ends with schemaVersion. So key order comes from the serializer, not from the order
        // in which members were set.
        val create = CreateComponentData {
            name = "Hero"; componentType = "Flex"; sourceId = "s1"; schemaVersion = "1.0"
            properties = mapOf(
                "title" to ComponentProperty {
                    value = "Hi"
                    bindingProperties = ComponentPropertyBindingProperties { property = "user"; field = "name" }
                    concat = listOf(ComponentProperty { value = "a" })
                },
            )
            // ComponentChild {} and ComponentVariant {} have no members set, so each is written as
            // {}.
            children = listOf(ComponentChild {})
            variants = listOf(ComponentVariant {})
            overrides = mapOf("Flex" to mapOf("gap" to "8px"))
            bindingProperties = mapOf(
                "user" to ComponentBindingPropertiesValue {
                    type = "Data"
                    bindingProperties = ComponentBindingPropertiesValueProperties {
                        model = "User"; predicates = listOf(Predicate { field = "id"; operator = "eq"; operand = "1" })
                    }
                },
            )
            collectionProperties = mapOf("posts" to ComponentDataConfiguration { model = "Post"; identifiers = listOf("p1") })
            tags = mapOf("team" to "web")
            events = mapOf("click" to ComponentEvent { action = "Navigate"; parameters = ActionParameters { url = ComponentProperty { value = "/x" } } })
        }
        // The expected text is split only for line length; joined, it is one JSON string with no
        // spaces.
        assertEquals(
            """{"name":"Hero","sourceId":"s1","componentType":"Flex","properties":{"title":{"value":"Hi",""" +
                """"bindingProperties":{"property":"user","field":"name"},"concat":[{"value":"a"}]}},"children":[{}],"variants":[{}],""" +
                """"overrides":{"Flex":{"gap":"8px"}},"bindingProperties":{"user":{"type":"Data","bindingProperties":{"model":"User",""" +
                """"predicates":[{"field":"id","operator":"eq","operand":"1"}]}}},"collectionProperties":{"posts":{"model":"Post",""" +
                """"identifiers":["p1"]}},"tags":{"team":"web"},"events":{"click":{"action":"Navigate","parameters":{"url":{"value":"/x"}}}},""" +
                """"schemaVersion":"1.0"}""",
            json { serializeCreateComponentDataDocument(it, create) },
        )

        val update = UpdateComponentData {
            id = "c1"; name = "Hero"; componentType = "Flex"; schemaVersion = "1.0"
            properties = mapOf("p" to ComponentProperty { condition = ComponentConditionProperty { property = "x"; then = ComponentProperty { value = "y" } } })
            // An empty list is still written, as "children":[], while members left null are
            // omitted from the text.
            children = emptyList()
            variants = listOf(ComponentVariant {})
            overrides = mapOf("Flex" to mapOf("gap" to "4px"))
            bindingProperties = mapOf("b" to ComponentBindingPropertiesValue { defaultValue = "d" })
            collectionProperties = mapOf("posts" to ComponentDataConfiguration { sort = listOf(SortProperty { field = "date"; direction = SortDirection.fromValue("ASC") }) })
            events = mapOf("e" to ComponentEvent { parameters = ActionParameters { state = MutationActionSetStateParameter { componentName = "c"; property = "p"; set = ComponentProperty { value = "s" } } } })
        }
        assertEquals(
            """{"id":"c1","name":"Hero","componentType":"Flex","properties":{"p":{"condition":{"property":"x","then":{"value":"y"}}}},""" +
                """"children":[],"variants":[{}],"overrides":{"Flex":{"gap":"4px"}},"bindingProperties":{"b":{"defaultValue":"d"}},""" +
                """"collectionProperties":{"posts":{"sort":[{"field":"date","direction":"ASC"}]}},""" +
                """"events":{"e":{"parameters":{"state":{"componentName":"c","property":"p","set":{"value":"s"}}}}},"schemaVersion":"1.0"}""",
            json { serializeUpdateComponentDataDocument(it, update) },
        )
        // With every member null, the whole document is {}.
        assertEquals("{}", json { serializeUpdateComponentDataDocument(it, UpdateComponentData {}) })
    }

    @Test
    fun `form data documents hold every member set`() {
        // This form uses both kinds of FormStyleConfig, and each is written as a single-key
        // object. TokenReference writes {"tokenReference":"t"} and Value writes {"value":"8px"}.
        val create = CreateFormData {
            name = "F"; schemaVersion = "1.0"; formActionType = FormActionType.fromValue("create")
            labelDecorator = LabelDecorator.fromValue("required")
            fields = mapOf("title" to FieldConfig {})
            sectionalElements = mapOf("h" to SectionalElement { type = "Heading"; text = "T"; level = 1 })
            dataType { dataSourceType = FormDataSourceType.fromValue("DataStore"); dataTypeName = "Post" }
            style { horizontalGap = FormStyleConfig.TokenReference("t"); verticalGap = FormStyleConfig.Value("8px") }
            // An empty FormButton as submit is written as {}, and position is written as its raw
            // value "top".
            cta { position = FormButtonsPosition.fromValue("top"); submit = FormButton {} }
            tags = mapOf("k" to "v")
        }
        // labelDecorator is set early but comes last in the text, after tags, which again shows
        // that key order follows the serializer.
        assertEquals(
            """{"name":"F","dataType":{"dataSourceType":"DataStore","dataTypeName":"Post"},"formActionType":"create",""" +
                """"fields":{"title":{}},"style":{"horizontalGap":{"tokenReference":"t"},"verticalGap":{"value":"8px"}},""" +
                """"sectionalElements":{"h":{"type":"Heading","text":"T","level":1}},"schemaVersion":"1.0",""" +
                """"cta":{"position":"top","submit":{}},"tags":{"k":"v"},"labelDecorator":"required"}""",
            json { serializeCreateFormDataDocument(it, create) },
        )

        // The update goes through serializeUpdateFormDataPayload, which returns bytes directly
        // instead of writing into a given serializer.
        val update = UpdateFormData {
            name = "F2"; formActionType = FormActionType.fromValue("update"); fields = emptyMap()
            sectionalElements = mapOf("d" to SectionalElement { type = "Divider"; orientation = "horizontal"; excluded = true })
            style = FormStyle { outerPadding = FormStyleConfig.Value("2px") }
            cta = FormCta { cancel = FormButton {} }
            schemaVersion = "1.0"; labelDecorator = LabelDecorator.fromValue("none")
        }
        assertEquals(
            """{"name":"F2","formActionType":"update","fields":{},"style":{"outerPadding":{"value":"2px"}},""" +
                """"sectionalElements":{"d":{"type":"Divider","orientation":"horizontal","excluded":true}},"schemaVersion":"1.0",""" +
                """"cta":{"cancel":{}},"labelDecorator":"none"}""",
            serializeUpdateFormDataPayload(update).decodeToString(),
        )
    }

    @Test
    fun `service errors throw the modeled exception, else the base one`() {
        // Each of these six deserializers must map errors the same way, so every check in the loop
        // runs six times.
        val deserializers: List<HttpDeserializer.NonStreaming<*>> = listOf(
            GetComponentOperationDeserializer(), GetCodegenJobOperationDeserializer(), DeleteComponentOperationDeserializer(),
            DeleteFormOperationDeserializer(), DeleteThemeOperationDeserializer(), RefreshTokenOperationDeserializer(),
        )
        for (d in deserializers) {
            val byHeader = assertThrows<InvalidParameterException> {
                // The error type comes from the X-Amzn-ErrorType header. The test expects only the
                // part before the colon, "InvalidParameterException", as errorCode, together with
                // the body's message and the 400 status.
                d.read(400, """{"message":"bad id"}""", "X-Amzn-ErrorType" to "InvalidParameterException:http://internal/")
            }
            assertEquals(listOf("bad id", "InvalidParameterException", 400), listOf(byHeader.message, byHeader.errorCode, byHeader.statusCode))
            // There is no header here, so the type comes from "__type" in the body. The test
            // expects the namespace before '#' to be dropped.
            val byBody = assertThrows<InvalidParameterException> { d.read(400, """{"__type":"ns#InvalidParameterException","Message":"m"}""") }
            assertEquals("InvalidParameterException", byBody.errorCode)

            // A code that matches no modeled error, "SomethingNew" with 409, must give the base
            // exception, which still carries message, code and status.
            val unmodeled = assertThrows<AmplifyUiBuilderException> { d.read(409, """{"code":"SomethingNew","message":"odd"}""") }
            // Comparing the class exactly rules out any subclass, which assertThrows alone would
            // accept.
            assertEquals(AmplifyUiBuilderException::class, unmodeled::class)
            assertEquals(listOf("odd", "SomethingNew", 409), listOf(unmodeled.message, unmodeled.errorCode, unmodeled.statusCode))

            // A body that is not JSON gives the base exception with a fixed message, and the
            // status is kept.
            val unparsed = assertThrows<AmplifyUiBuilderException> { d.read(500, "<html>") }
            assertEquals(AmplifyUiBuilderException::class, unparsed::class)
            assertEquals("Failed to parse response as 'restJson1' error", unparsed.message)
            assertEquals(500, unparsed.statusCode)
        }
        // ResourceNotFoundException and ThrottlingException are each checked through one
        // operation. The throttling body has a code but no message.
        val notFound = assertThrows<ResourceNotFoundException> { GetComponentOperationDeserializer().read(404, """{"code":"ResourceNotFoundException","message":"gone"}""") }
        assertEquals(listOf("gone", "ResourceNotFoundException", 404), listOf(notFound.message, notFound.errorCode, notFound.statusCode))
        assertThrows<ThrottlingException> { GetCodegenJobOperationDeserializer().read(429, """{"code":"ThrottlingException"}""") }
    }

    @Test
    fun `unions refuse SdkUnknown on writing and an empty object on reading`() {
        // Writing SdkUnknown, whether directly or nested inside a form's style, throws
        // SerializationException.
        assertThrows<SerializationException> { json { serializeCodegenJobRenderConfigDocument(it, CodegenJobRenderConfig.SdkUnknown) } }
        val unknownStyle = CreateFormData {
            name = "F"; schemaVersion = "1"; formActionType = FormActionType.fromValue("create"); fields = emptyMap(); sectionalElements = emptyMap()
            style { verticalGap = FormStyleConfig.SdkUnknown }
        }
        assertThrows<SerializationException> { json { serializeCreateFormDataDocument(it, unknownStyle) } }

        // Parses one FormStyleConfig from raw JSON text, outside any response.
        fun styleConfig(body: String) = deserializeFormStyleConfigDocument(JsonDeserializer(body.encodeToByteArray()))
        // The "__type" key is ignored, so the value member alone decides the variant.
        assertEquals(FormStyleConfig.Value("1px"), styleConfig("""{"__type":"x","value":"1px"}"""))
        // An object whose only key is unknown reads as the SdkUnknown object itself, checked by
        // identity.
        assertSame(FormStyleConfig.SdkUnknown, styleConfig("""{"newMember":{"a":1}}"""))
        // An object with no member is refused, whether it is empty or holds only "__type".
        assertThrows<DeserializationException> { styleConfig("{}") }
        assertThrows<DeserializationException> { styleConfig("""{"__type":"x"}""") }
        // The same rule applies inside a full response: an empty renderConfig object makes the
        // whole GetCodegenJob read fail.
        assertThrows<DeserializationException> {
            GetCodegenJobOperationDeserializer().read(200, """{"id":"j","appId":"a","environmentName":"e","renderConfig":{}}""")
        }
    }

    @Test
    fun `a null element of a required component list or map is refused`() {
        // Each body sets one member with a null element, in a list, a map, or the inner map of
        // overrides, and each read must throw DeserializationException.
        for (body in listOf("""{"children":[{},null]}""", """{"variants":[null]}""", """{"properties":{"p":null}}""", """{"overrides":{"o":{"k":null}}}""")) {
            assertThrows<DeserializationException> { GetComponentOperationDeserializer().read(200, body) }
        }
    }
}
