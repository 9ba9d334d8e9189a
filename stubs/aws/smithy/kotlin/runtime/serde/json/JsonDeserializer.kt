// Stand-in for outside runtime code: reads a JSON document through jackson-core's JsonParser, one
// token of look-ahead, with a stack of the objects being read.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken = peeked ?: read().also { peeked = it }

    private fun next(): JsonToken = (peeked ?: read()).also { peeked = null }

    private fun read(): JsonToken = try {
        parser.nextToken() ?: throw DeserializationException("Unexpected end of JSON document")
    } catch (ex: IOException) {
        throw DeserializationException("Malformed JSON document: ${ex.message}", ex)
    }

    private fun expect(vararg tokens: JsonToken): JsonToken =
        next().also { if (it !in tokens) throw DeserializationException("Expected ${tokens.joinToString()} but found $it") }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { expect(JsonToken.START_ARRAY) }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun findNextFieldIndex(): Int? {
        val descriptor = structs.last()
        while (true) {
            if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            // An ignored key, and a key whose value is null, never reach the caller.
            if (descriptor.traits.any { it is IgnoreKey && it.key == name } || peek() == JsonToken.VALUE_NULL) {
                skipValue()
                continue
            }
            return descriptor.fields.find { it.serialName == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = (peek() != JsonToken.END_ARRAY).also { if (!it) next() }

    override fun hasNextEntry(): Boolean = (peek() != JsonToken.END_OBJECT).also { if (!it) next() }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return convert { parser.intValue }
    }

    override fun deserializeFloat(): Float {
        // This stub accepts only JSON number tokens, so the strings "NaN", "Infinity" and
        // "-Infinity" fail with a DeserializationException; the runtime's JSON deserializer reads
        // those strings as non-finite floats, as the Smithy JSON protocols encode them.
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return convert { parser.floatValue }
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant {
        val text = deserializeString()
        return convert { Instant.fromIso8601(text) }
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private inline fun <T> convert(block: () -> T): T = try {
        block()
    } catch (ex: Exception) {
        throw DeserializationException("Invalid value: ${ex.message}", ex)
    }
}
