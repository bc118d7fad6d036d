/*
 * Reads one JSON object into a LiveTailSessionUpdate. The nested metadata object and each element
 * of the results array are handed to their own document readers, which read from the same
 * deserializer at its current position. Unknown keys are skipped, and the builder is built after
 * the object closes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionLogEvent
import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionUpdate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLiveTailSessionUpdateDocument(deserializer: Deserializer): LiveTailSessionUpdate {
    val builder = LiveTailSessionUpdate.Builder()
    val SESSIONMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionMetadata"))
    val SESSIONRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sessionResults"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONMETADATA_DESCRIPTOR)
        field(SESSIONRESULTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested reader consumes the
                // sessionMetadata object before this loop asks for the next key.
                SESSIONMETADATA_DESCRIPTOR.index -> builder.sessionMetadata = deserializeLiveTailSessionMetadataDocument(deserializer)
                SESSIONRESULTS_DESCRIPTOR.index -> builder.sessionResults = deserializer.deserializeList(SESSIONRESULTS_DESCRIPTOR) {
                    val col0 = mutableListOf<LiveTailSessionLogEvent>()
                    loop@while (hasNextElement()) {
                        // Each array element must be a non-null object: [{...}, null] throws
                        // DeserializationException, while [] yields an empty sessionResults list.
                        if (nextHasValue()) {
                            val el0 = deserializeLiveTailSessionLogEventDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'sessionResults'.")
                        }
                    }
                    col0
                }
                // The end of the object, reported as a null index, stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
