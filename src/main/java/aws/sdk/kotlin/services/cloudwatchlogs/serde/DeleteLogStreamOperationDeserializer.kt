/*
 * Converts a DeleteLogStream HTTP response: failures go to throwDeleteLogStreamError, which never
 * returns, and a success status yields a DeleteLogStreamResponse built without reading the
 * payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLogStreamOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLogStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLogStreamResponse =
        if (!call.response.status.isSuccess()) {
            // Returning Nothing lets this branch satisfy the DeleteLogStreamResponse type of the
            // expression.
            throwDeleteLogStreamError(context, call, payload)
        } else {
            val builder = DeleteLogStreamResponse.Builder()
            builder.correctErrors()
            builder.build()
        }
}
