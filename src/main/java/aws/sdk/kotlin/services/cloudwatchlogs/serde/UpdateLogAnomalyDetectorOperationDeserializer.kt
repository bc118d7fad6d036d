/*
 * Reads an UpdateLogAnomalyDetector response. A non-success status goes to
 * throwUpdateLogAnomalyDetectorError, which never returns. On success the body is not read and an
 * empty response is built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLogAnomalyDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLogAnomalyDetectorOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLogAnomalyDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLogAnomalyDetectorResponse {
        val response = call.response
        // The status is checked first, so an error body is never read as a success result.
        if (!response.status.isSuccess()) {
            throwUpdateLogAnomalyDetectorError(context, call, payload)
        }

        val builder = UpdateLogAnomalyDetectorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
