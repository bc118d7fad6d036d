/*
 * Writes a lookup-table creation request as a JSON object and returns its bytes. Each scalar field
 * is written only when non-null, and tags are written as a nested JSON object.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLookupTableRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateLookupTableOperationBody(context: ExecutionContext, input: CreateLookupTableRequest): ByteArray {
    val serializer = JsonSerializer()
    // The run block keeps the descriptors local. The struct is closed before toByteArray reads the
    // output.
    run {
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
        val LOOKUPTABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lookupTableName"))
        val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryId"))
        val TABLEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableBody"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DESCRIPTION_DESCRIPTOR)
            field(KMSKEYID_DESCRIPTOR)
            field(LOOKUPTABLENAME_DESCRIPTOR)
            field(QUERYID_DESCRIPTOR)
            field(TABLEBODY_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null fields are left out entirely rather than written as JSON null. For example, if
            // only lookupTableName and tableBody are set, the output holds just those two keys.
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
            input.lookupTableName?.let { field(LOOKUPTABLENAME_DESCRIPTOR, it) }
            input.queryId?.let { field(QUERYID_DESCRIPTOR, it) }
            input.tableBody?.let { field(TABLEBODY_DESCRIPTOR, it) }
            // Only null is checked here. An empty tags map is still written as "tags":{}.
            if (input.tags != null) {
                mapField(TAGS_DESCRIPTOR) {
                    // Each map entry becomes one key/value pair. For example, tags {"env":"prod"}
                    // produce "tags":{"env":"prod"}.
                    for((key, value) in input.tags) {
                        entry(key, value)
                    }
                }
            }
        }
    }
    return serializer.toByteArray()
}
