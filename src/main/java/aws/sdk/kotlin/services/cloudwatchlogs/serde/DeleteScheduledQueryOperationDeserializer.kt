/*
 * Turns a DeleteScheduledQuery HTTP response into a DeleteScheduledQueryResponse with no members,
 * or throws through throwDeleteScheduledQueryError for a non-success status.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteScheduledQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteScheduledQueryOperationDeserializer : HttpDeserializer.NonStreaming<DeleteScheduledQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteScheduledQueryResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // Because that function's type is Nothing, execution continues below only on success,
            // and then the payload is never read.
            throwDeleteScheduledQueryError(context, call, payload)
        }

        val builder = DeleteScheduledQueryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
