// Stand-in for outside runtime code: the DSL marker that model builders carry.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
