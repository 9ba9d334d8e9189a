// Stand-in for outside runtime code: a point in time, read from and written as ISO-8601.
package aws.smithy.kotlin.runtime.time

/**
 * This stub makes an Instant only from ISO-8601 text, unlike the runtime's, which also has
 * fromEpochSeconds.
 */
public class Instant private constructor(private val value: java.time.Instant) {
    public companion object {
        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
    }

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()
}

/** The timestamp formats that the serializers name. */
public enum class TimestampFormat { ISO_8601 }
