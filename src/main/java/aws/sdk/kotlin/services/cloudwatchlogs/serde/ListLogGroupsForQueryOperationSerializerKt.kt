/*
 * Encodes a ListLogGroupsForQueryRequest as one JSON object with the keys maxResults, nextToken
 * and queryId, in that order, returned as bytes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListLogGroupsForQueryOperationBody(context: ExecutionContext, input: ListLogGroupsForQueryRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(QUERYID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null. A request with maxResults 50 and the other
        // two properties null therefore serializes to an object holding just maxResults.
        input.maxResults?.let {
            field(MAXRESULTS_DESCRIPTOR, it)
        }

        input.nextToken?.let {
            field(NEXTTOKEN_DESCRIPTOR, it)
        }

        input.queryId?.let {
            field(QUERYID_DESCRIPTOR, it)
        }
    }

    // The bytes are taken after serializeStruct has closed the object, so they hold the complete
    // JSON text.
    return serializer.toByteArray()
}
