// Stand-in for outside runtime code: percent-encoding of URL parts.
package aws.smithy.kotlin.runtime.text.encoding

/** Keeps the characters of [kept] and percent-encodes every other byte of the UTF-8 text. */
public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(value: String): String = buildString {
        value.encodeToByteArray().forEach { byte ->
            val char = (byte.toInt() and 0xff).toChar()
            if (char in kept) append(char) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

        /** A path: unreserved characters and "/" stay. */
        public val Path: PercentEncoding = PercentEncoding("$UNRESERVED/")

        /** A label: only unreserved characters stay, so a value remains one path segment. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
