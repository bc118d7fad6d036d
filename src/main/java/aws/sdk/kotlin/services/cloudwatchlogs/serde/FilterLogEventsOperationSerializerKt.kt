/*
 * Turns a FilterLogEventsRequest into the JSON request body bytes. Each call builds a fresh
 * JsonSerializer and its own field descriptors, then writes one object whose keys follow the order
 * of the statements in the serializeStruct block, and returns the finished bytes. A null member is
 * left out rather than written as JSON null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.FilterLogEventsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFilterLogEventsOperationBody(context: ExecutionContext, input: FilterLogEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("endTime"))
    val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LOGSTREAMNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logStreamNames"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(FILTERPATTERN_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGSTREAMNAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    // Example: logGroupName "g", limit 50 and logStreamNames ["a", "b"], with every other member
    // null, gives {"limit":50,"logGroupName":"g","logStreamNames":["a","b"]}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it) }
        input.filterPattern?.let { field(FILTERPATTERN_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        // The list needs its own null check because listField writes it element by element. An
        // empty list still writes "logStreamNames":[].
        if (input.logStreamNames != null) {
            listField(LOGSTREAMNAMES_DESCRIPTOR) {
                for (el0 in input.logStreamNames) serializeString(el0)
            }
        }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it) }
    }
    // toByteArray runs only after serializeStruct has returned, so the bytes hold the whole closed
    // object.
    return serializer.toByteArray()
}
