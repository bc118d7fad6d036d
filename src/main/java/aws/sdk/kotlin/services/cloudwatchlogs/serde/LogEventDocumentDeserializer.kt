/*
 * Reads one JSON object into a LogEvent, taking the "message" string and the "timestamp" number
 * and discarding every other key. Both field descriptors are registered in an object descriptor,
 * and the struct loop matches each key's index against them until the object ends. The builder is
 * then finalized and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LogEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogEventDocument(deserializer: Deserializer): LogEvent {
    val builder = LogEvent.Builder()
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timestamp"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }
    // A key absent from the input leaves its builder property untouched, and unknown keys go
    // through skipValue so extra fields do not stop parsing.
    deserializer.deserializeStruct(objectDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
