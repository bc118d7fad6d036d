/*
 * Builds the JSON request body for creating a log stream from a request object and returns it as
 * bytes. A JsonSerializer writes one struct holding the log group name and the log stream name.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogStreamRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateLogStreamOperationBody(context: ExecutionContext, input: CreateLogStreamRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
        val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(LOGGROUPNAME_DESCRIPTOR)
            field(LOGSTREAMNAME_DESCRIPTOR)
        }
        // Null properties are skipped, so a request with only logGroupName set serializes to
        // {"logGroupName":"..."} with no logStreamName key at all.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
            input.logStreamName?.let { field(LOGSTREAMNAME_DESCRIPTOR, it) }
        }
    }
    // The bytes are read out only after the run block has closed the struct.
    return serializer.toByteArray()
}
