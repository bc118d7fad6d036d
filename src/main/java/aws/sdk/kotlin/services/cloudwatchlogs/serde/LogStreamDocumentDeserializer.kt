/*
 * Reads one JSON object into a LogStream by declaring a descriptor for each of its eight known
 * keys, registering them on an object descriptor, then walking the object's fields and routing
 * each one by index to the matching builder property. String keys go through deserializeString,
 * and the numeric timestamps and byte counts go through deserializeLong. Keys the descriptors do
 * not name fall to skipValue, and the builder is passed through correctErrors before build
 * produces the result.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LogStream
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogStreamDocument(deserializer: Deserializer): LogStream {
    val builder = LogStream.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("creationTime"))
    val FIRSTEVENTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("firstEventTimestamp"))
    val LASTEVENTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastEventTimestamp"))
    val LASTINGESTIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastIngestionTime"))
    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val STOREDBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("storedBytes"))
    val UPLOADSEQUENCETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadSequenceToken"))
    // The when below compares findNextFieldIndex against each descriptor's index, so a descriptor
    // must be registered here before its field can be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(FIRSTEVENTTIMESTAMP_DESCRIPTOR)
        field(LASTEVENTTIMESTAMP_DESCRIPTOR)
        field(LASTINGESTIONTIME_DESCRIPTOR)
        field(LOGSTREAMNAME_DESCRIPTOR)
        field(STOREDBYTES_DESCRIPTOR)
        field(UPLOADSEQUENCETOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields arrive in input order, not descriptor order. A repeated key assigns twice, so
            // the last value wins, and a key absent from the input leaves its builder property
            // untouched. For {"storedBytes":5,"extra":1}, storedBytes becomes 5, extra is skipped,
            // and the following null index ends the loop.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeLong()
                FIRSTEVENTTIMESTAMP_DESCRIPTOR.index -> builder.firstEventTimestamp = deserializeLong()
                LASTEVENTTIMESTAMP_DESCRIPTOR.index -> builder.lastEventTimestamp = deserializeLong()
                LASTINGESTIONTIME_DESCRIPTOR.index -> builder.lastIngestionTime = deserializeLong()
                LOGSTREAMNAME_DESCRIPTOR.index -> builder.logStreamName = deserializeString()
                STOREDBYTES_DESCRIPTOR.index -> builder.storedBytes = deserializeLong()
                UPLOADSEQUENCETOKEN_DESCRIPTOR.index -> builder.uploadSequenceToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
