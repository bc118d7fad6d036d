/*
 * Builds the HTTP request for DeleteDataProtectionPolicy as a POST to "/", with the JSON from
 * serializeDeleteDataProtectionPolicyOperationBody as the body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDataProtectionPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDataProtectionPolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteDataProtectionPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDataProtectionPolicyRequest): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.POST
            url {
                // The path is fixed, so the log group identifier is sent only in the body, never
                // in the URL.
                path.encoded = "/"
            }
            val payload = serializeDeleteDataProtectionPolicyOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // The JSON content type is set only when the body is non-Empty, and setMissing leaves
            // a Content-Type already set in place.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
