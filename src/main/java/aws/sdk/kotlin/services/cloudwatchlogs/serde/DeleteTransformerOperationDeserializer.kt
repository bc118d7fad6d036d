/*
 * Maps a finished delete-transformer HTTP call to a DeleteTransformerResponse. Any non-success
 * status goes to throwDeleteTransformerError, which always throws.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteTransformerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTransformerOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTransformerResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteTransformerResponse {
        if (!call.response.status.isSuccess()) throwDeleteTransformerError(context, call, payload)
        // On success the payload is never read, and the response is built from an empty builder
        // after correctErrors.
        val builder = DeleteTransformerResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
