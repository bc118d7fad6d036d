/*
 * Produces the DeleteLogAnomalyDetector result. A non-success status goes to
 * throwDeleteLogAnomalyDetectorError, and a success returns an empty response without reading the
 * payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogAnomalyDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteLogAnomalyDetectorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLogAnomalyDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLogAnomalyDetectorResponse {

        // The error function returns Nothing, so execution continues past this line only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwDeleteLogAnomalyDetectorError(context, call, payload)

        val builder = DeleteLogAnomalyDetectorResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
