// Stand-in for outside runtime code: the context an operation runs in.
package aws.smithy.kotlin.runtime.operation

/**
 * This stub holds nothing, unlike the runtime's ExecutionContext, which carries the operation's
 * attributes.
 */
public class ExecutionContext
