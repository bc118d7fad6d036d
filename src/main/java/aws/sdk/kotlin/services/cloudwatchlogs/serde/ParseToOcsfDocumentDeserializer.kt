/*
 * Reads a JSON object into a ParseToOcsf by filling a builder one key at a time, then calls
 * correctErrors and builds. Each descriptor's index in OBJ_DESCRIPTOR is what findNextFieldIndex
 * returns when it meets that JSON key, so the branches dispatch on the key's name, not on its
 * position.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.EventSource
import aws.sdk.kotlin.services.cloudwatchlogs.model.OcsfVersion
import aws.sdk.kotlin.services.cloudwatchlogs.model.ParseToOcsf
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeParseToOcsfDocument(deserializer: Deserializer): ParseToOcsf {
    val builder = ParseToOcsf.Builder()
    val EVENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("eventSource"))
    val MAPPINGVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mappingVersion"))
    val OCSFVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ocsfVersion"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTSOURCE_DESCRIPTOR)
        field(MAPPINGVERSION_DESCRIPTOR)
        field(OCSFVERSION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
        // Loops until findNextFieldIndex yields null at the end of the object. Keys may come in
        // any order, and an unrecognised key falls to the else branch and is skipped, so
        // {"source":"x","extra":1} sets only source.
        while (true) {
            when (findNextFieldIndex()) {
                // eventSource and ocsfVersion arrive as plain strings and are turned into enum
                // values through fromValue.
                EVENTSOURCE_DESCRIPTOR.index -> builder.eventSource = EventSource.fromValue(deserializeString())
                MAPPINGVERSION_DESCRIPTOR.index -> builder.mappingVersion = deserializeString()
                OCSFVERSION_DESCRIPTOR.index -> builder.ocsfVersion = OcsfVersion.fromValue(deserializeString())
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every key has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
