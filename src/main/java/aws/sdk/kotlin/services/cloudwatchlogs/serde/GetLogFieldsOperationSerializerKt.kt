/*
 * Encodes a GetLogFieldsRequest as a JSON object with the keys dataSourceName and dataSourceType,
 * and returns the bytes used as the request body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogFieldsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetLogFieldsOperationBody(context: ExecutionContext, input: GetLogFieldsRequest): ByteArray {
    val serializer = JsonSerializer()

    val DATASOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceName"))
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCENAME_DESCRIPTOR)
        field(DATASOURCETYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. With both null the output
        // is the empty object {}, and with only dataSourceName set to "x" it is
        // {"dataSourceName":"x"}.
        input.dataSourceName?.also { field(DATASOURCENAME_DESCRIPTOR, it) }
        input.dataSourceType?.also { field(DATASOURCETYPE_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
