/*
 * Turns a DescribeResourcePoliciesRequest into the JSON bytes of the request body. Each field
 * descriptor pairs one request property with its JSON key and kind, and the object descriptor
 * groups all four. serializeStruct then writes one member for each property that is not null, in
 * the order the calls appear below.
 */
@file:JvmName("DescribeResourcePoliciesOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeResourcePoliciesOperationBody(context: ExecutionContext, input: DescribeResourcePoliciesRequest): ByteArray {
    val serializer = JsonSerializer()
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val POLICYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyScope"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(POLICYSCOPE_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out rather than written as null, so a request with every
        // property null gives an empty JSON object.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The enum is written through its value property, so it goes out as that string.
        input.policyScope?.let { field(POLICYSCOPE_DESCRIPTOR, it.value) }
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has finished the object.
    return serializer.toByteArray()
}
