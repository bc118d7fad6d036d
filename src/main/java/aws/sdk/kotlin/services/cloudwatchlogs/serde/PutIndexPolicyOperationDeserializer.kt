/*
 * Turns the HTTP result of PutIndexPolicy into a response. A failure status goes to
 * throwPutIndexPolicyError; otherwise payload fields are read into a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutIndexPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutIndexPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutIndexPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutIndexPolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwPutIndexPolicyError(context, call, payload)

        val builder = PutIndexPolicyResponse.Builder()
        // A null payload skips parsing, so the builder keeps its defaults when correctErrors runs.
        payload?.let { deserializePutIndexPolicyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
