/*
 * Builds the HTTP request for PutDestinationPolicy: a POST to the root path whose body is the JSON
 * from serializePutDestinationPolicyOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutDestinationPolicyOperationSerializer : HttpSerializer.NonStreaming<PutDestinationPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutDestinationPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        builder.body = HttpBody.fromBytes(serializePutDestinationPolicyOperationBody(context, input))
        // The awsJson1_1 content type is added only when the body is not Empty, and setMissing
        // keeps any Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
