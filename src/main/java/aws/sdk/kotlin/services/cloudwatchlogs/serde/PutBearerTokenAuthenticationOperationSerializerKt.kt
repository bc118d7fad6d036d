/*
 * Turns a PutBearerTokenAuthenticationRequest into a JSON object body and returns its bytes. Field
 * descriptors built on each call give the two JSON keys and their kinds, the object descriptor
 * groups them, and serializeStruct writes only those fields whose request values are non-null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutBearerTokenAuthenticationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutBearerTokenAuthenticationOperationBody(
    context: ExecutionContext,
    input: PutBearerTokenAuthenticationRequest
): ByteArray {
    val serializer = JsonSerializer()
    val BEARERTOKENAUTHENTICATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("bearerTokenAuthenticationEnabled"))
    val LOGGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEARERTOKENAUTHENTICATIONENABLED_DESCRIPTOR)
        field(LOGGROUPIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the JSON entirely rather than written as null. For
        // example, a request with only logGroupIdentifier set yields an object holding just that
        // one key.
        input.bearerTokenAuthenticationEnabled?.let { field(BEARERTOKENAUTHENTICATIONENABLED_DESCRIPTOR, it) }
        input.logGroupIdentifier?.let { field(LOGGROUPIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
