/*
 * Encodes an UpdateLookupTableRequest as the JSON body of the UpdateLookupTable request. It uses
 * file-level descriptors, built once, that map each of the five string members to its JSON key.
 */
@file:JvmName("UpdateLookupTableOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLookupTableRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))

private val LOOKUPTABLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lookupTableArn"))

private val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryId"))

private val TABLEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableBody"))

/**
 * The object descriptor lists every field that serializeStruct may write inside the enclosing JSON
 * object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DESCRIPTION_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(LOOKUPTABLEARN_DESCRIPTOR)
    field(QUERYID_DESCRIPTOR)
    field(TABLEBODY_DESCRIPTOR)
}

internal fun serializeUpdateLookupTableOperationBody(context: ExecutionContext, input: UpdateLookupTableRequest): ByteArray {
    val serializer = JsonSerializer()
    // Only non-null members are written, in the order of these calls. For example, a request with
    // just lookupTableArn and tableBody set becomes {"lookupTableArn":...,"tableBody":...}, and a
    // request with nothing set gives an object with no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.lookupTableArn?.let { field(LOOKUPTABLEARN_DESCRIPTOR, it) }
        input.queryId?.let { field(QUERYID_DESCRIPTOR, it) }
        input.tableBody?.let { field(TABLEBODY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
