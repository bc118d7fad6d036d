/*
 * Encodes a GetLogObjectRequest as a JSON request body. Two field descriptors fix the wire keys
 * and value kinds and are registered on an object descriptor. Each non-null request property is
 * then written under its key, and the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogObjectRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun serializeGetLogObjectOperationBody(context: ExecutionContext, input: GetLogObjectRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName, not the Kotlin property name, sets the JSON key, and SerialKind sets how
    // the value is encoded.
    val LOGOBJECTPOINTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logObjectPointer"))
    val UNMASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unmask"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGOBJECTPOINTER_DESCRIPTOR)
        field(UNMASK_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object instead of being written as JSON null, but an
        // unmask of false is still written because it is non-null.
        input.logObjectPointer?.let { field(LOGOBJECTPOINTER_DESCRIPTOR, it) }
        input.unmask?.let { field(UNMASK_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
