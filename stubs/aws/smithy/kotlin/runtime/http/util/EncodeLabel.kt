// Stand-in for outside runtime code: encodes a label of a URL path.
package aws.smithy.kotlin.runtime.http.util

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public fun String.encodeLabel(): String = PercentEncoding.SmithyLabel.encode(this)
