/*
 * Encodes a DeleteIntegrationRequest as a JSON object with the optional members "force" and
 * "integrationName", and returns the bytes that the operation serializer uses as the request body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteIntegrationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteIntegrationOperationBody(context: ExecutionContext, input: DeleteIntegrationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the order in which they are registered in
    // OBJ_DESCRIPTOR fixes their field order in the struct.
    val FORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("force"))
    val INTEGRATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integrationName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORCE_DESCRIPTOR)
        field(INTEGRATIONNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. For example, a request
        // with only integrationName set produces an object with no "force" key at all.
        input.force?.also { field(FORCE_DESCRIPTOR, it) }
        input.integrationName?.also { field(INTEGRATIONNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
