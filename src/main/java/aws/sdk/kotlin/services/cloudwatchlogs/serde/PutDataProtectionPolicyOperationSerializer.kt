/*
 * Builds the HTTP request for PutDataProtectionPolicy. It is a POST to the root path whose body is
 * the JSON from serializePutDataProtectionPolicyOperationBody, sent as awsJson 1.1 content.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDataProtectionPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutDataProtectionPolicyOperationSerializer : HttpSerializer.NonStreaming<PutDataProtectionPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutDataProtectionPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        val payload = serializePutDataProtectionPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added when the body is not Empty, and setMissing leaves in place
        // any value that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
