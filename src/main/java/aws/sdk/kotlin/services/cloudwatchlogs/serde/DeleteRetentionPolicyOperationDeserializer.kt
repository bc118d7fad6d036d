/*
 * Maps a DeleteRetentionPolicy HTTP response to a DeleteRetentionPolicyResponse, or to a thrown
 * exception through throwDeleteRetentionPolicyError when the status is not a success.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteRetentionPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRetentionPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRetentionPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRetentionPolicyResponse {
        if (!call.response.status.isSuccess()) {
            // That function returns Nothing, so the lines below run only for a success status, and
            // there the payload is ignored.
            throwDeleteRetentionPolicyError(context, call, payload)
        }

        val builder = DeleteRetentionPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
