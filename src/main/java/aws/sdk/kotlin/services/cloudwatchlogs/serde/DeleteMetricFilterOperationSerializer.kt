/*
 * Builds the DeleteMetricFilter HTTP request. Like the other operations here, it is a POST to "/"
 * with a JSON body from serializeDeleteMetricFilterOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteMetricFilterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteMetricFilterOperationSerializer : HttpSerializer.NonStreaming<DeleteMetricFilterRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteMetricFilterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeDeleteMetricFilterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        // The JSON 1.1 Content-Type is only added for a non-Empty body, and only when no
        // Content-Type header was set before this point.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
