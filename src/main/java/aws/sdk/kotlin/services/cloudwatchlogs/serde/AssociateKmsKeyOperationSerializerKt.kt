/*
 * Encodes an AssociateKmsKeyRequest as the JSON body sent by AssociateKmsKeyOperationSerializer,
 * mapping kmsKeyId and logGroupName to keys of the same names.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AssociateKmsKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object; null members are left out.
 */
internal fun serializeAssociateKmsKeyOperationBody(context: ExecutionContext, input: AssociateKmsKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    // The descriptors are rebuilt on every call, and field() registers both of them with the
    // object descriptor that serializeStruct uses.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYID_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in the order of these calls. A null kmsKeyId with logGroupName "app"
        // gives {"logGroupName":"app"}, and both null gives {}.
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
