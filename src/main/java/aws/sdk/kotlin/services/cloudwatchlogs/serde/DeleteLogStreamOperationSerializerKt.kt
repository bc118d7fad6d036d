/*
 * Converts a DeleteLogStreamRequest into a JSON request body. It builds a string field descriptor
 * for each of the two members, registers both in one object descriptor, and then writes the
 * non-null members into a single JSON object whose bytes are returned.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogStreamRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteLogStreamOperationBody(context: ExecutionContext, input: DeleteLogStreamRequest): ByteArray {
    val serializer = JsonSerializer()
        val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
        val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(LOGGROUPNAME_DESCRIPTOR)
            field(LOGSTREAMNAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null member is skipped instead of being written as null. A request with neither
            // name set still serializes, as an object with no members.
            input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
            input.logStreamName?.let { field(LOGSTREAMNAME_DESCRIPTOR, it) }
        }

    return serializer.toByteArray()
}
