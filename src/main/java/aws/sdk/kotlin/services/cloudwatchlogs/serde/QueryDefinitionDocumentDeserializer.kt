/*
 * Builds a QueryDefinition from one JSON object read through a caller-supplied Deserializer. The
 * keys name, queryDefinitionId and queryString are matched to descriptors, and each is read as a
 * string.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a QueryDefinition; absent keys leave their members null.
 */
internal fun deserializeQueryDefinitionDocument(deserializer: Deserializer): QueryDefinition {
    val builder = QueryDefinition.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUERYDEFINITIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryDefinitionId"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    // field() registers each descriptor in this object. findNextFieldIndex then reports a key by
    // the index of its registered descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(QUERYDEFINITIONID_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
    }

    // For {"name":"q1","extra":5}, the builder gets name "q1" and extra is skipped. The loop stops
    // at the closing brace, when findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUERYDEFINITIONID_DESCRIPTOR.index -> builder.queryDefinitionId = deserializeString()
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
