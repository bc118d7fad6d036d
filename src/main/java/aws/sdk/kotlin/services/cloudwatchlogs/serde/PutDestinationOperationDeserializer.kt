/*
 * Turns a PutDestination HTTP call into a PutDestinationResponse. A non-success status goes to
 * throwPutDestinationError, which does not return. A success payload is read into the builder by
 * deserializePutDestinationOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutDestinationOperationDeserializer : HttpDeserializer.NonStreaming<PutDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutDestinationResponse {
        if (!call.response.status.isSuccess()) {
            throwPutDestinationError(context, call, payload)
        }

        val builder = PutDestinationResponse.Builder()
        // With a null payload the body is not parsed, and the response is built with destination
        // unset.
        payload?.let { deserializePutDestinationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
