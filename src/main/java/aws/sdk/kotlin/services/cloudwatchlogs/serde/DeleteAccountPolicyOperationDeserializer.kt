/*
 * Turns a DeleteAccountPolicy HTTP call into a response. A non-success status goes to
 * throwDeleteAccountPolicyError, which always throws; any other status yields a response built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteAccountPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAccountPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAccountPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAccountPolicyResponse {
        val response = call.response
        // The payload is read only on this error path; the success path ignores it.
        if (!response.status.isSuccess()) {
            throwDeleteAccountPolicyError(context, call, payload)
        }
        return DeleteAccountPolicyResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
