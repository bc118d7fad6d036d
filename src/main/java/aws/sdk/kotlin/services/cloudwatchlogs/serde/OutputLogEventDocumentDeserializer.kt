/*
 * Reads one JSON object into an OutputLogEvent. Field descriptors name the three expected keys,
 * and a loop inside deserializeStruct sends each key it finds to the matching builder property,
 * skipping any key that is not described. Once the object ends, correctErrors runs on the builder
 * before build returns the result.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.OutputLogEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutputLogEventDocument(deserializer: Deserializer): OutputLogEvent {
    val builder = OutputLogEvent.Builder()
    val INGESTIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ingestionTime"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INGESTIONTIME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields can arrive in any order. For {"message":"hi","extra":1}, message is set,
            // extra is passed over by skipValue, and both Long fields stay unset.
            when (findNextFieldIndex()) {
                INGESTIONTIME_DESCRIPTOR.index -> builder.ingestionTime = deserializeLong()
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
