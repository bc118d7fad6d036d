/*
 * Writes a ParseToOcsf as a JSON object with up to four keys, named the same as the keys the
 * deserializer reads. Keys go out in the order source, eventSource, ocsfVersion, mappingVersion,
 * not in descriptor order. That order does not matter to the deserializer, which matches fields by
 * key.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ParseToOcsf
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeParseToOcsfDocument(serializer: Serializer, input: ParseToOcsf) {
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
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // source and mappingVersion are optional and are left out entirely when null.
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
        // eventSource and ocsfVersion are read without a null check and are always written, each
        // as its enum's string value.
        field(EVENTSOURCE_DESCRIPTOR, input.eventSource.value)
        field(OCSFVERSION_DESCRIPTOR, input.ocsfVersion.value)
        input.mappingVersion?.let { field(MAPPINGVERSION_DESCRIPTOR, it) }
        endStruct()
    }
}
