// Stand-in for outside runtime code: gives the tokens that make a request idempotent.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public object IdempotencyTokenProvider {
    /** A fresh token on each call. */
    public fun generateToken(): String = UUID.randomUUID().toString()
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider
