// Stand-in for the client runtime: the per-call context that serializers and deserializers receive.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
