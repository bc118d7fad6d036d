/*
 * Turns a PutLogEvents HTTP call into a PutLogEventsResponse. Any non-success status goes to
 * throwPutLogEventsError, which never returns. Otherwise the JSON body, if present, fills a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutLogEventsOperationDeserializer : HttpDeserializer.NonStreaming<PutLogEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutLogEventsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwPutLogEventsError(context, call, payload)
        }

        val builder = PutLogEventsResponse.Builder()
        // A null payload leaves the builder unfilled.
        payload?.let { deserializePutLogEventsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
