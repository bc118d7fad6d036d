/*
 * Reads one FilteredLogEvent object from a deserializer the caller supplies, so it can be called
 * for each element while a caller walks a larger document. Keys are matched to descriptors by
 * index in a loop that runs until the object ends. The loop fills a builder, which then goes
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.FilteredLogEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFilteredLogEventDocument(deserializer: Deserializer): FilteredLogEvent {
    val builder = FilteredLogEvent.Builder()
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val INGESTIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ingestionTime"))
    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTID_DESCRIPTOR)
        field(INGESTIONTIME_DESCRIPTOR)
        field(LOGSTREAMNAME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index of the next key registered in OBJ_DESCRIPTOR, null once
    // the object closes, and any other value for keys not listed. skipValue consumes those
    // unlisted values so reading stays aligned. A key that appears twice is assigned twice, so the
    // last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                INGESTIONTIME_DESCRIPTOR.index -> builder.ingestionTime = deserializeLong()
                LOGSTREAMNAME_DESCRIPTOR.index -> builder.logStreamName = deserializeString()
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
