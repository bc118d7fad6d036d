/*
 * Turns a DeleteLogGroup HTTP response into a result: a non-success status goes to
 * throwDeleteLogGroupError, which always throws, and a success builds a response without reading
 * the payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLogGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLogGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLogGroupResponse =
        if (!call.response.status.isSuccess()) {
            // The error path returns Nothing, so both branches fit the DeleteLogGroupResponse
            // type.
            throwDeleteLogGroupError(context, call, payload)
        } else {
            val builder = DeleteLogGroupResponse.Builder()
            builder.correctErrors()
            builder.build()
        }
}
