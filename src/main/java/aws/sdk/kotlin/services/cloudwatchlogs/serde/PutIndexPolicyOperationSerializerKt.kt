/*
 * Writes a PutIndexPolicyRequest as a JSON object with the keys logGroupIdentifier and
 * policyDocument. It returns the encoded bytes for the request serializer to place in the HTTP
 * body.
 */
@file:JvmName("PutIndexPolicyOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutIndexPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The JSON body of a PutIndexPolicy request; null members are left out.
 */
internal fun serializePutIndexPolicyOperationBody(context: ExecutionContext, input: PutIndexPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPIDENTIFIER_DESCRIPTOR)
        field(POLICYDOCUMENT_DESCRIPTOR)
    }
    // For example, logGroupIdentifier "g1" with a null policyDocument yields an object whose
    // single key is logGroupIdentifier. If both are null, the result is an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.logGroupIdentifier?.let { field(LOGGROUPIDENTIFIER_DESCRIPTOR, it) }
        input.policyDocument?.let { field(POLICYDOCUMENT_DESCRIPTOR, it) }
    }
    // The bytes are read out only after serializeStruct has finished writing the object.
    return serializer.toByteArray()
}
