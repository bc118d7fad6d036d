/*
 * Encodes a GetLogRecordRequest as a JSON request body. Descriptors for logRecordPointer and
 * unmask are registered on an object descriptor, each non-null property is written under its key,
 * and the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun serializeGetLogRecordOperationBody(context: ExecutionContext, input: GetLogRecordRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName, not the Kotlin property name, sets the JSON key, and SerialKind sets how
    // the value is encoded.
    val LOGRECORDPOINTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logRecordPointer"))
    val UNMASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unmask"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGRECORDPOINTER_DESCRIPTOR)
        field(UNMASK_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A property is written only when it is non-null, so with both unset the object has no
        // fields. An unmask of false is still sent.
        input.logRecordPointer?.let { field(LOGRECORDPOINTER_DESCRIPTOR, it) }
        input.unmask?.let { field(UNMASK_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
