/*
 * Produces the GetLogGroupFields request body: a JSON object with at most one key, "logGroupName",
 * which is written only when the request's logGroupName is non-null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetLogGroupFieldsOperationBody(context: ExecutionContext, input: GetLogGroupFieldsRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With logGroupName "app" the bytes are {"logGroupName":"app"}. With null they are {},
        // which is still a non-empty body for the serializer that wraps these bytes.
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
