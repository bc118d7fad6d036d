/*
 * Encodes a PutSyslogConfigurationRequest as a JSON object with up to three keys:
 * logGroupIdentifier, sourceType and vpcEndpointId. It returns the bytes for the HTTP body.
 */
@file:JvmName("PutSyslogConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutSyslogConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutSyslogConfigurationOperationBody(context: ExecutionContext, input: PutSyslogConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceType"))
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcEndpointId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPIDENTIFIER_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
    }
    // Null members are omitted. A request with only sourceType set produces an object whose single
    // key is sourceType, and a request with nothing set produces an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.logGroupIdentifier?.let { field(LOGGROUPIDENTIFIER_DESCRIPTOR, it) }
        // The enum is written as its value string, which matches the Enum serial kind of its
        // descriptor.
        input.sourceType?.let { field(SOURCETYPE_DESCRIPTOR, it.value) }
        input.vpcEndpointId?.let { field(VPCENDPOINTID_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has completed the object.
    return serializer.toByteArray()
}
