/*
 * Writes a DeleteAccountPolicyRequest as a JSON object holding the optional fields policyName and
 * policyType.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteAccountPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteAccountPolicyOperationBody(context: ExecutionContext, input: DeleteAccountPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and their JsonSerialName values become the JSON
    // keys that are written.
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val POLICYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYNAME_DESCRIPTOR)
        field(POLICYTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as null. For example, policyName "p1" with
        // a null policyType gives an object holding only policyName.
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        // The enum is written through its value property as the policyType entry.
        input.policyType?.let { field(POLICYTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
