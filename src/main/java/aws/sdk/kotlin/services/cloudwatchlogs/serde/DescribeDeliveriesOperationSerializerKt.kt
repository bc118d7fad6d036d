/*
 * Produces the JSON body bytes that DescribeDeliveriesOperationSerializer sends for a
 * DescribeDeliveriesRequest. Two descriptors give the keys limit and nextToken, and
 * serializeStruct writes one object holding whichever of them are set.
 */
@file:JvmName("DescribeDeliveriesOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDeliveriesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the DescribeDeliveries request as one JSON object. Null members are left out of the JSON
 * rather than written as null.
 */
internal fun serializeDescribeDeliveriesOperationBody(context: ExecutionContext, input: DescribeDeliveriesRequest): ByteArray {
    val serializer = JsonSerializer()
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // With limit = 25 and no nextToken the object holds only limit; with neither set it is an
    // empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
