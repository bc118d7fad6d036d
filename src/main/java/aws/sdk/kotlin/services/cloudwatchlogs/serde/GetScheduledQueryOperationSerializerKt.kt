/*
 * Produces the JSON body bytes for a GetScheduledQuery request, using a fresh serializer and
 * descriptor on each call.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetScheduledQueryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes {"identifier": ...}, leaving the key out when the identifier is null.
 */
internal fun serializeGetScheduledQueryOperationBody(context: ExecutionContext, input: GetScheduledQueryRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
    }
    // serializeStruct opens and closes the object itself, so the bytes are always a complete
    // object. Identifier "q-1" gives {"identifier":"q-1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
