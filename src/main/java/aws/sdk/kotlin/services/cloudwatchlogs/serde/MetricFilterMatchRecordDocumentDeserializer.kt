/*
 * Reads one JSON object into a MetricFilterMatchRecord. Descriptors name the three known members,
 * and a loop inside deserializeStruct dispatches on the next field index. The extractedValues
 * member is read entry by entry into a string-to-string map. Unknown members are skipped, and
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilterMatchRecord
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetricFilterMatchRecordDocument(deserializer: Deserializer): MetricFilterMatchRecord {
    val builder = MetricFilterMatchRecord.Builder()
    val EVENTMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventMessage"))
    val EVENTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("eventNumber"))
    val EXTRACTEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("extractedValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTMESSAGE_DESCRIPTOR)
        field(EVENTNUMBER_DESCRIPTOR)
        field(EXTRACTEDVALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTMESSAGE_DESCRIPTOR.index -> builder.eventMessage = deserializeString()
                EVENTNUMBER_DESCRIPTOR.index -> builder.eventNumber = deserializeLong()
                // Entries go into a mutable map, so a key repeated within the object overwrites
                // the earlier value: {"a":"1","a":"2"} yields a=2. An empty object yields an empty
                // map.
                EXTRACTEDVALUES_DESCRIPTOR.index -> builder.extractedValues = deserializer.deserializeMap(EXTRACTEDVALUES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A JSON null value fails the whole record with DeserializationException
                        // rather than storing or dropping the key.
                        val v0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'extractedValues'.")
                        }
                        col0[k0] = v0
                    }
                    col0
                }
                // A null index ends the object. The else branch consumes members not listed in
                // OBJ_DESCRIPTOR without error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
