// Stand-in for outside runtime code: the path and query of a request's URL.
package aws.smithy.kotlin.runtime.net

public class UrlBuilder {
    /** The encoded path, such as `/app/a1/environment/dev/themes`. */
    public var path: String = ""

    /** The query parameters in the order they were appended. */
    public val query: MutableList<Pair<String, String>> = mutableListOf()

    /** Sets [path] from segments that are already encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        path = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

public class QueryParameters internal constructor(private val query: MutableList<Pair<String, String>>) {
    public fun append(name: String, value: String) {
        query += name to value
    }
}

public fun UrlBuilder.parameters(block: QueryParameters.() -> Unit) {
    QueryParameters(query).block()
}
