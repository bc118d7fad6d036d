/*
 * Maps the HTTP call for a delete-resource-policy operation to its response. Non-success statuses
 * are handed to throwDeleteResourcePolicyError, which never returns.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResourcePolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteResourcePolicyError(context, call, payload)
        }
        // On success the payload is never read, so the response is built from an empty builder.
        val builder = DeleteResourcePolicyResponse.Builder()
        
        
        builder.correctErrors()

        return builder.build()
    }
}
