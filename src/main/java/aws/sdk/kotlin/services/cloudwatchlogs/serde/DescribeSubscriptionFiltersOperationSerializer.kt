/*
 * Builds the DescribeSubscriptionFilters HTTP request in the same steps as the other operation
 * serializers here: a POST to the root path, a body from
 * serializeDescribeSubscriptionFiltersOperationBody, and a JSON content type.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * DescribeSubscriptionFilters is sent as a POST to "/" with a JSON body.
 */
internal class DescribeSubscriptionFiltersOperationSerializer : HttpSerializer.NonStreaming<DescribeSubscriptionFiltersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeSubscriptionFiltersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body is produced even for a request with no members set, as an empty JSON object.
        val payload = serializeDescribeSubscriptionFiltersOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body and never overwrites one already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
