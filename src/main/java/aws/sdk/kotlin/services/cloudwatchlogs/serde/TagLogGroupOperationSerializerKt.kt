/*
 * Turns a TagLogGroupRequest into the JSON bytes of the request body. It registers two field
 * descriptors on one object descriptor, writes each non-null member under its JSON name inside
 * serializeStruct, and reads the bytes only after that block has closed the object.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.TagLogGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object; null members are left out, and the tags as a JSON object.
 */
internal fun serializeTagLogGroupOperationBody(context: ExecutionContext, input: TagLogGroupRequest): ByteArray {
    // A new serializer on each call, so no output carries over from one request to the next.
    val serializer = JsonSerializer()
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        // A null map writes no "tags" key at all; for example {"team":"b","env":"prod"} is written
        // as "tags":{"team":"b","env":"prod"}, one entry per map pair in iteration order.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
    }
    // Called after serializeStruct returns, so the bytes hold the complete, closed object.
    return serializer.toByteArray()
}
