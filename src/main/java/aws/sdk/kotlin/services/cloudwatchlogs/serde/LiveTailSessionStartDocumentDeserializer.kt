/*
 * Reads one JSON object into a LiveTailSessionStart. Six field descriptors are registered with one
 * object descriptor, and the struct loop matches each key's reported index against them. Strings
 * are stored directly, and the three string arrays are read into new lists before they are
 * assigned to the builder. The builder is built only after the object ends, and keys that never
 * appear leave their builder properties unset.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionStart
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLiveTailSessionStartDocument(deserializer: Deserializer): LiveTailSessionStart {
    val builder = LiveTailSessionStart.Builder()
    val LOGEVENTFILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logEventFilterPattern"))
    val LOGGROUPIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupIdentifiers"))
    val LOGSTREAMNAMEPREFIXES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logStreamNamePrefixes"))
    val LOGSTREAMNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logStreamNames"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    // Only fields listed here can be reported by findNextFieldIndex with a matching index; a key
    // absent from this list falls to skipValue instead of reaching the builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGEVENTFILTERPATTERN_DESCRIPTOR)
        field(LOGGROUPIDENTIFIERS_DESCRIPTOR)
        field(LOGSTREAMNAMEPREFIXES_DESCRIPTOR)
        field(LOGSTREAMNAMES_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order; a repeated key is read again, and its later value
            // replaces the earlier one on the builder.
            when (findNextFieldIndex()) {
                LOGEVENTFILTERPATTERN_DESCRIPTOR.index -> builder.logEventFilterPattern = deserializeString()
                // An empty array gives an empty list, and ["a", "b"] gives listOf("a", "b"). A
                // null element, as in ["a", null], throws DeserializationException rather than
                // being dropped, so one bad element aborts the whole read.
                LOGGROUPIDENTIFIERS_DESCRIPTOR.index -> builder.logGroupIdentifiers = deserializer.deserializeList(LOGGROUPIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    loop@while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'logGroupIdentifiers'.")
                        }
                    }
                    col0
                }
                // The prefix and name arrays follow the same rule: each element must be a non-null
                // string, or the read stops with DeserializationException.
                LOGSTREAMNAMEPREFIXES_DESCRIPTOR.index -> builder.logStreamNamePrefixes = deserializer.deserializeList(LOGSTREAMNAMEPREFIXES_DESCRIPTOR) {
                    val col1 = mutableListOf<String>()
                    loop@while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el1 = deserializeString()
                            col1.add(el1)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'logStreamNamePrefixes'.")
                        }
                    }
                    col1
                }
                LOGSTREAMNAMES_DESCRIPTOR.index -> builder.logStreamNames = deserializer.deserializeList(LOGSTREAMNAMES_DESCRIPTOR) {
                    val col2 = mutableListOf<String>()
                    loop@while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el2 = deserializeString()
                            col2.add(el2)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'logStreamNames'.")
                        }
                    }
                    col2
                }
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                // A null index marks the end of the object and is the normal exit from this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
