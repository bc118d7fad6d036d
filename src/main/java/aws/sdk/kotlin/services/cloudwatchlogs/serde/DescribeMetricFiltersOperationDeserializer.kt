/*
 * Turns the HTTP response of DescribeMetricFilters into a DescribeMetricFiltersResponse.
 * Non-success statuses go to throwDescribeMetricFiltersError, which always throws; otherwise the
 * JSON body is read into a builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeMetricFiltersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeMetricFiltersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMetricFiltersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMetricFiltersResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeMetricFiltersError(context, call, payload)
        }

        val builder = DescribeMetricFiltersResponse.Builder()
        payload?.let { deserializeDescribeMetricFiltersOperationBody(builder, it) }
        // correctErrors runs after the body is read, and also on a null payload, where no body
        // fields were set.
        builder.correctErrors()
        return builder.build()
    }
}
