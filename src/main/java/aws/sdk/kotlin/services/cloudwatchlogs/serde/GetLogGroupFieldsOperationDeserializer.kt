/*
 * Turns a GetLogGroupFields HTTP reply into a response object. Any non-success status goes to
 * throwGetLogGroupFieldsError; otherwise the JSON payload fills a builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLogGroupFieldsOperationDeserializer : HttpDeserializer.NonStreaming<GetLogGroupFieldsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLogGroupFieldsResponse {
        val response = call.response
        return when {
            !response.status.isSuccess() -> throwGetLogGroupFieldsError(context, call, payload)
            else -> GetLogGroupFieldsResponse.Builder().apply {
                // A null payload skips parsing, but correctErrors still runs on the builder before
                // build().
                if (payload != null) {
                    deserializeGetLogGroupFieldsOperationBody(this, payload)
                }

                correctErrors()
            }.build()
        }
    }
}
