/*
 * Turns the HTTP result of PutDestinationPolicy into a response. A failure status goes to the
 * error function, which always throws; otherwise an empty response is built without reading the
 * payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutDestinationPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutDestinationPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutDestinationPolicyResponse {
        val response = call.response
        // isSuccess covers the 2xx range, and the call returns Nothing.
        if (!response.status.isSuccess()) throwPutDestinationPolicyError(context, call, payload)

        val builder = PutDestinationPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
