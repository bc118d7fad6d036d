/*
 * Builds the HTTP request for DescribeResourcePolicies: a POST to the root path, with its body
 * made by serializeDescribeResourcePoliciesOperationBody and its bytes wrapped as an HttpBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeResourcePoliciesOperationSerializer : HttpSerializer.NonStreaming<DescribeResourcePoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeResourcePoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDescribeResourcePoliciesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The type check skips the header when the body is the Empty variant.
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
