/*
 * Turns a completed GetLogRecord HTTP call into a typed response. A non-success status goes to
 * throwGetLogRecordError, whose Nothing return type means it always throws. Otherwise any payload
 * fills the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLogRecordOperationDeserializer : HttpDeserializer.NonStreaming<GetLogRecordResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLogRecordResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetLogRecordError(context, call, payload)
        }

        val builder = GetLogRecordResponse.Builder()
        // A null payload skips body parsing, and the builder keeps its default field values.
        payload?.let { deserializeGetLogRecordOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
