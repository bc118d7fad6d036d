/*
 * Turns the HTTP reply to a CreateLogGroup call into a CreateLogGroupResponse. A status outside
 * 200..299 goes to throwCreateLogGroupError with the payload already read; otherwise the payload
 * is ignored and an empty builder is corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLogGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateLogGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLogGroupResponse {
        if (!call.response.status.isSuccess()) {
            context.throwCreateLogGroupError(call, payload)
        }

        val builder = CreateLogGroupResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
