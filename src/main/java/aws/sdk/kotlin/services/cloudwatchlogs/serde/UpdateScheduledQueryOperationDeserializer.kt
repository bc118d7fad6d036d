package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateScheduledQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateScheduledQueryOperationDeserializer : HttpDeserializer.NonStreaming<UpdateScheduledQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateScheduledQueryResponse {
        val response = call.response
        // A non-success status goes to the error thrower, so a failure body is never parsed into
        // the response.
        if (!response.status.isSuccess()) throwUpdateScheduledQueryError(context, call, payload)
        val builder = UpdateScheduledQueryResponse.Builder()
        // A null payload leaves every field unset, but a response is still built.
        if (payload != null) deserializeUpdateScheduledQueryOperationBody(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}
