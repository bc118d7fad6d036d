/*
 * Writes a DeleteLogGroupRequest as a JSON object with one optional string key, logGroupName, and
 * returns the bytes that become the request body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteLogGroupOperationBody(context: ExecutionContext, input: DeleteLogGroupRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null name omits the key and yields an empty object, while logGroupName "app"
        // serializes to {"logGroupName":"app"}.
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
