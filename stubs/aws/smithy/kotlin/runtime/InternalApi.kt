// Stand-in for outside runtime code: marks runtime members meant for generated code.
package aws.smithy.kotlin.runtime

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class InternalApi
