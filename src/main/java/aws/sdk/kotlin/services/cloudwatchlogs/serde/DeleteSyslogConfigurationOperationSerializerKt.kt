/*
 * Turns a DeleteSyslogConfigurationRequest into JSON bytes holding its logGroupIdentifier and
 * vpcEndpointId members. The field descriptors are rebuilt on each call and give the JSON key
 * names.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteSyslogConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteSyslogConfigurationOperationBody(
    context: ExecutionContext,
    input: DeleteSyslogConfigurationRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val LOGGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcEndpointId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPIDENTIFIER_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
    }
    // Each member is written only when it is non-null. A request with only logGroupIdentifier set
    // yields an object with just that key, and a request with neither set yields an object with no
    // members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.logGroupIdentifier?.let { field(LOGGROUPIDENTIFIER_DESCRIPTOR, it) }
        input.vpcEndpointId?.let { field(VPCENDPOINTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
