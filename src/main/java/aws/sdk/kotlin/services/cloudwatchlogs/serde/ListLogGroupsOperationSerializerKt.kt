/*
 * Writes the three optional ListLogGroups request members as a JSON object, using one field
 * descriptor per member to give each its wire name and value kind.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object; null members are left out.
 */
internal fun serializeListLogGroupsOperationBody(context: ExecutionContext, input: ListLogGroupsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built afresh on each call; each serial name is the exact JSON key
    // written, so renaming one changes what is sent.
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val LOGGROUPNAMEPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupNamePattern"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMIT_DESCRIPTOR)
        field(LOGGROUPNAMEPATTERN_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: limit = 50 with the pattern and token null gives {"limit":50}, and all three
        // null still gives {}.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.logGroupNamePattern?.let { field(LOGGROUPNAMEPATTERN_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
