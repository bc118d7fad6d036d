/*
 * Turns the HTTP reply of a TagLogGroup call into a TagLogGroupResponse, passing error statuses to
 * the error handler first.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.TagLogGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagLogGroupOperationDeserializer : HttpDeserializer.NonStreaming<TagLogGroupResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagLogGroupResponse {
        val response = call.response
        // Non-success statuses go to throwTagLogGroupError along with the context, the call and
        // the raw payload.
        if (!response.status.isSuccess()) {
            throwTagLogGroupError(context, call, payload)
        }
        // No fields are read from a success response; the payload is ignored and an empty builder
        // is built.
        val builder = TagLogGroupResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
