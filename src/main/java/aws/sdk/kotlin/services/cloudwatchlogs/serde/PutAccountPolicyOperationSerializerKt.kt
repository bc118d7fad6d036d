/*
 * Produces the JSON bytes of a PutAccountPolicy request body. Five field descriptors name the
 * keys, and serializeStruct writes each member that is not null. The resulting bytes become the
 * HTTP body in PutAccountPolicyOperationSerializer.
 */
@file:JvmName("PutAccountPolicyOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutAccountPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The JSON body of a PutAccountPolicy request; null members are left out.
 */
internal fun serializePutAccountPolicyOperationBody(context: ExecutionContext, input: PutAccountPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    // policyType and scope are enum members. They are written through their value property, so the
    // JSON holds that string rather than the Kotlin constant name.
    val POLICYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyType"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scope"))
    val SELECTIONCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("selectionCriteria"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYDOCUMENT_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(POLICYTYPE_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(SELECTIONCRITERIA_DESCRIPTOR)
    }
    // Members are written in this order. If all five are null, the body is an empty JSON object,
    // which is still a non-empty byte array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.policyDocument?.let { field(POLICYDOCUMENT_DESCRIPTOR, it) }
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        input.policyType?.let { field(POLICYTYPE_DESCRIPTOR, it.value) }
        input.scope?.let { field(SCOPE_DESCRIPTOR, it.value) }
        // selectionCriteria goes out as the plain string it holds; no further formatting is
        // applied to it.
        input.selectionCriteria?.let { field(SELECTIONCRITERIA_DESCRIPTOR, it) }
    }
    // The finished document is returned as bytes for the caller to wrap with HttpBody.fromBytes.
    return serializer.toByteArray()
}
