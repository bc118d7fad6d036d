/*
 * Turns the HTTP response of a PutAccountPolicy call into a PutAccountPolicyResponse. A
 * non-success status is passed to the error path before any body is parsed.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutAccountPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutAccountPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutAccountPolicyResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAccountPolicyResponse {
        val response = call.response
        // Any status outside the success range goes to throwPutAccountPolicyError with the raw
        // payload.
        if (!response.status.isSuccess()) {
            throwPutAccountPolicyError(context, call, payload)
        }

        return PutAccountPolicyResponse.Builder().apply {
            // A null payload sets no fields from the body, but correctErrors and build still run.
            if (payload != null) deserializePutAccountPolicyOperationBody(this, payload)
        }.correctErrors().build()
    }
}
