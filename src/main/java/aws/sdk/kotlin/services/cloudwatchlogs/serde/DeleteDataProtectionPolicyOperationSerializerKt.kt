/*
 * Writes a DeleteDataProtectionPolicyRequest as a JSON object with a single optional field,
 * logGroupIdentifier.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDataProtectionPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteDataProtectionPolicyOperationBody(context: ExecutionContext, input: DeleteDataProtectionPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor is created on each call, and its JsonSerialName gives the key
    // "logGroupIdentifier".
    val LOGGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null logGroupIdentifier writes no field, so the result is an object with no members. A
        // value such as "g1" gives one string entry.
        input.logGroupIdentifier?.let { field(LOGGROUPIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
