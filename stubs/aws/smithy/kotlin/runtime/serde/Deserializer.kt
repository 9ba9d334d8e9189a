// Stand-in for outside runtime code: the reading side of the serde API.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * This stub reads fewer primitives than the runtime's deserializer, which also reads Long, Double
 * and other number kinds.
 */
public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeFloat(): Float
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant
    public fun deserializeNull(): Nothing?

    /** False when the next value is null. */
    public fun nextHasValue(): Boolean

    public interface FieldIterator : Deserializer {
        /** The index of the next field's descriptor, [UNKNOWN_FIELD] for a key no descriptor has, null at the end of the object. */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()

        public companion object {
            public const val UNKNOWN_FIELD: Int = -2
        }
    }

    public interface ElementIterator : Deserializer {
        public fun hasNextElement(): Boolean
    }

    public interface EntryIterator : Deserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
