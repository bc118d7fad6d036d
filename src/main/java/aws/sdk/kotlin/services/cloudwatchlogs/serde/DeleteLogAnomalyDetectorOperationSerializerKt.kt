/*
 * Turns a DeleteLogAnomalyDetectorRequest into JSON bytes, which the matching serializer class
 * wraps as the request body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogAnomalyDetectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteLogAnomalyDetectorOperationBody(context: ExecutionContext, input: DeleteLogAnomalyDetectorRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call; the JSON key written into the body is
    // "anomalyDetectorArn".
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("anomalyDetectorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null ARN writes no field and leaves an empty object, while an ARN "x" gives
        // {"anomalyDetectorArn":"x"}.
        input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
