/*
 * Turns the HTTP response of DescribeDeliveries into a DescribeDeliveriesResponse. A non-success
 * status goes to throwDescribeDeliveriesError, which never returns. Otherwise the JSON body fills
 * a builder that is then built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDeliveriesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDeliveriesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDeliveriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDeliveriesResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeDeliveriesError(context, call, payload)
        }

        val builder = DescribeDeliveriesResponse.Builder()
        // A null payload skips parsing, so the response is built with no fields set from the body.
        payload?.let { deserializeDescribeDeliveriesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
