/*
 * Fixes the JVM class name for this file's top-level function, which writes a
 * DeleteResourcePolicyRequest as JSON with the keys expectedRevisionId, policyName and
 * resourceArn.
 */
@file:JvmName("DeleteResourcePolicyOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The JSON body of a DeleteResourcePolicy request; null members are left out.
 */
internal fun serializeDeleteResourcePolicyOperationBody(context: ExecutionContext, input: DeleteResourcePolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXPECTEDREVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedRevisionId"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
    // Each call builds fresh descriptors, so none are shared between requests.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPECTEDREVISIONID_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, in this order. A policyName of "p" with
        // the other two null gives {"policyName":"p"}; with all three set the keys come out as
        // expectedRevisionId, policyName, resourceArn.
        input.expectedRevisionId?.let { field(EXPECTEDREVISIONID_DESCRIPTOR, it) }
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    // toByteArray returns the finished JSON text, which is {} when every member is null.
    return serializer.toByteArray()
}
