/*
 * Writes a ParseKeyValue as a JSON object using the same seven key names that
 * deserializeParseKeyValueDocument reads, keeping the two in step. Descriptors are registered in
 * OBJ_DESCRIPTOR first and then passed to each field call inside serializeStruct.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ParseKeyValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParseKeyValueDocument(serializer: Serializer, input: ParseKeyValue) {
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destination"))
    val FIELDDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldDelimiter"))
    val KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyPrefix"))
    val KEYVALUEDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyValueDelimiter"))
    val NONMATCHVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nonMatchValue"))
    val OVERWRITEIFEXISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("overwriteIfExists"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(FIELDDELIMITER_DESCRIPTOR)
        field(KEYPREFIX_DESCRIPTOR)
        field(KEYVALUEDELIMITER_DESCRIPTOR)
        field(NONMATCHVALUE_DESCRIPTOR)
        field(OVERWRITEIFEXISTS_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in the order of these calls, with source first, not in the order
        // registered above. Each nullable property is emitted only when non-null, so a null value
        // writes no key rather than a JSON null.
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
        input.destination?.let { field(DESTINATION_DESCRIPTOR, it) }
        input.fieldDelimiter?.let { field(FIELDDELIMITER_DESCRIPTOR, it) }
        input.keyValueDelimiter?.let { field(KEYVALUEDELIMITER_DESCRIPTOR, it) }
        input.keyPrefix?.let { field(KEYPREFIX_DESCRIPTOR, it) }
        input.nonMatchValue?.let { field(NONMATCHVALUE_DESCRIPTOR, it) }
        // overwriteIfExists has no null check and is written on every call, so the output always
        // contains that key.
        field(OVERWRITEIFEXISTS_DESCRIPTOR, input.overwriteIfExists)
    }
}
