package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeResourcePoliciesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeResourcePoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeResourcePoliciesResponse {
        val response = call.response
        // A non-success status always throws here, so the body below is parsed only for successful
        // calls.
        if (!response.status.isSuccess()) {
            throwDescribeResourcePoliciesError(context, call, payload)
        }

        val builder = DescribeResourcePoliciesResponse.Builder()
        // A null payload leaves every builder field at its default.
        payload?.let { deserializeDescribeResourcePoliciesOperationBody(builder, it) }
        // Required members missing from the body are filled with defaults so build() can succeed.
        builder.correctErrors()
        return builder.build()
    }
}
