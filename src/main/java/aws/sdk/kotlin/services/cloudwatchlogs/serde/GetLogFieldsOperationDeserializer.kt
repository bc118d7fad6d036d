/*
 * Turns a GetLogFields HTTP reply into a GetLogFieldsResponse. A non-success status goes to
 * throwGetLogFieldsError, which never returns; otherwise the body bytes, if any, fill a builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogFieldsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLogFieldsOperationDeserializer : HttpDeserializer.NonStreaming<GetLogFieldsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLogFieldsResponse {
        if (!call.response.status.isSuccess()) {
            throwGetLogFieldsError(context, call, payload)
        }

        val builder = GetLogFieldsResponse.Builder()
        // A null payload skips parsing, so the response is built from an untouched builder after
        // correctErrors.
        payload?.let { deserializeGetLogFieldsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
