/*
 * Maps a CreateLogStream HTTP call to its response. A non-success status is handed to
 * throwCreateLogStreamError. A success builds an empty response without reading the payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLogStreamOperationDeserializer : HttpDeserializer.NonStreaming<CreateLogStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLogStreamResponse {
        // throwCreateLogStreamError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            context.throwCreateLogStreamError(call, payload)
        }

        // No field is read from the payload, so any successful body yields the same response
        // object.
        return CreateLogStreamResponse.Builder()
        .apply { 
            correctErrors()
        }
        .build()
    }
}
