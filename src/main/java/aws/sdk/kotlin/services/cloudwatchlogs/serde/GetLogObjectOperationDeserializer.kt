/*
 * Maps a GetLogObject HTTP reply to a GetLogObjectResponse. A non-success status goes to
 * throwGetLogObjectError; otherwise the raw body bytes go to
 * deserializeGetLogObjectResponsePayload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogObjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLogObjectOperationDeserializer : HttpDeserializer.NonStreaming<GetLogObjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLogObjectResponse {
        // throwGetLogObjectError returns Nothing, so the return below runs only for a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwGetLogObjectError(context, call, payload)
        }
        // The whole body is the response document; an empty one reads as an empty object.
        return deserializeGetLogObjectResponsePayload(payload ?: ByteArray(0))
    }
}
