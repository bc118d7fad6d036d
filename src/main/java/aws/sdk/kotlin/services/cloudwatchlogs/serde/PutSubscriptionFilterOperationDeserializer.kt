/*
 * Checks a PutSubscriptionFilter response. A non-success status is passed to
 * throwPutSubscriptionFilterError, which never returns, and a success yields a response built from
 * a fresh builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutSubscriptionFilterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutSubscriptionFilterOperationDeserializer : HttpDeserializer.NonStreaming<PutSubscriptionFilterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutSubscriptionFilterResponse {
        if (!call.response.status.isSuccess()) {
            throwPutSubscriptionFilterError(context, call, payload)
        }

        // The success payload is never read, so any body content is ignored.
        val builder = PutSubscriptionFilterResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
