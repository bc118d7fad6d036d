/*
 * Turns the HTTP response of DescribeQueryDefinitions into a DescribeQueryDefinitionsResponse. A
 * non-success status goes to throwDescribeQueryDefinitionsError, which returns Nothing and so
 * always throws. Otherwise the JSON body is parsed into a builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueryDefinitionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeQueryDefinitionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeQueryDefinitionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeQueryDefinitionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeQueryDefinitionsError(context, call, payload)
        }

        val builder = DescribeQueryDefinitionsResponse.Builder()
        // With a null payload nothing is parsed, and the built response has no body fields set.
        payload?.let { deserializeDescribeQueryDefinitionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
