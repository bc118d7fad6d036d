/*
 * Reads one JSON object into a SearchedLogStream with two fields. Each key index is matched to its
 * builder property until the object ends, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.SearchedLogStream
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSearchedLogStreamDocument(deserializer: Deserializer): SearchedLogStream {
    val builder = SearchedLogStream.Builder()
    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val SEARCHEDCOMPLETELY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("searchedCompletely"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGSTREAMNAME_DESCRIPTOR)
        field(SEARCHEDCOMPLETELY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                LOGSTREAMNAME_DESCRIPTOR.index -> builder.logStreamName = deserializeString()
                // The value is read as a JSON boolean. When the key is absent, no assignment is
                // made here.
                SEARCHEDCOMPLETELY_DESCRIPTOR.index -> builder.searchedCompletely = deserializeBoolean()
                // Keys that match neither descriptor are skipped, so extra fields in the input do
                // not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
