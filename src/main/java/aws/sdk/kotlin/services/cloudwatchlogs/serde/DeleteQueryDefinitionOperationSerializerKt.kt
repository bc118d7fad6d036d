/*
 * Serializes a delete-query-definition request into a JSON object that holds at most one string
 * member, queryDefinitionId, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteQueryDefinitionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteQueryDefinitionOperationBody(context: ExecutionContext, input: DeleteQueryDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    
    run {
        // The descriptors are rebuilt on each call and stay local to this run block.
        val QUERYDEFINITIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryDefinitionId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(QUERYDEFINITIONID_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null id is omitted, which leaves an empty object; an id of "q1" gives
            // {"queryDefinitionId":"q1"}.
            input.queryDefinitionId?.let{field(QUERYDEFINITIONID_DESCRIPTOR, it)}
        }
    }
    return serializer.toByteArray()
}
