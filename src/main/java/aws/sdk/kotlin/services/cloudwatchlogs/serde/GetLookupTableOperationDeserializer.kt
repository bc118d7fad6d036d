/*
 * Turns a completed GetLookupTable HTTP call into a typed response. A non-success status is handed
 * to throwGetLookupTableError. Otherwise any payload is parsed into the builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLookupTableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLookupTableOperationDeserializer : HttpDeserializer.NonStreaming<GetLookupTableResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLookupTableResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetLookupTableError(context, call, payload)
        }

        val builder = GetLookupTableResponse.Builder()
        // When the payload is null, body parsing is skipped instead of failing, and the builder
        // keeps its defaults.
        payload?.let { deserializeGetLookupTableOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
