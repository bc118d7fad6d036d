/*
 * Produces the JSON request body bytes that DescribeSubscriptionFiltersOperationSerializer sends,
 * using the same four keys and kinds as the DescribeMetricFilters body. Descriptors give each
 * member its key and kind, serializeStruct writes the object, and toByteArray returns its bytes.
 */
@file:JvmName("DescribeSubscriptionFiltersOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the DescribeSubscriptionFilters request as one JSON object. Null members are left out of the JSON
 * rather than written as null.
 */
internal fun serializeDescribeSubscriptionFiltersOperationBody(context: ExecutionContext, input: DescribeSubscriptionFiltersRequest): ByteArray {
    val serializer = JsonSerializer()
    // filterNamePrefix, logGroupName and nextToken are strings and limit is an integer, so limit
    // appears unquoted in the JSON.
    val FILTERNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterNamePrefix"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERNAMEPREFIX_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // For example, filterNamePrefix "err" with nextToken "p3" gives an object with just those two
    // keys; setting a member to null removes its key entirely.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filterNamePrefix?.let { field(FILTERNAMEPREFIX_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // This is called after serializeStruct returns, so the bytes hold the closed object.
    return serializer.toByteArray()
}
