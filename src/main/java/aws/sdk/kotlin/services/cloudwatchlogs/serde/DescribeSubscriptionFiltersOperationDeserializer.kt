/*
 * Turns the HTTP response of DescribeSubscriptionFilters into a
 * DescribeSubscriptionFiltersResponse. A non-success status goes to
 * throwDescribeSubscriptionFiltersError, and otherwise any payload fills a builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeSubscriptionFiltersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSubscriptionFiltersResponse> {

    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSubscriptionFiltersResponse {
        if (!call.response.status.isSuccess()) throwDescribeSubscriptionFiltersError(context, call, payload)

        val builder = DescribeSubscriptionFiltersResponse.Builder()
        // With a null payload the builder is not filled from a body, but correctErrors and build
        // still run on it.
        if (payload != null) deserializeDescribeSubscriptionFiltersOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
