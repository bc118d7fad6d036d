/*
 * Turns a PutSubscriptionFilterRequest into a POST to the root path. The JSON body comes from
 * serializePutSubscriptionFilterOperationBody, and the JSON content type is attached only when the
 * body is not Empty.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutSubscriptionFilterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutSubscriptionFilterOperationSerializer : HttpSerializer.NonStreaming<PutSubscriptionFilterRequest> {

    override fun serialize(context: ExecutionContext, input: PutSubscriptionFilterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/", so nothing from the input appears in the URL and every request
        // field goes in the body.
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializePutSubscriptionFilterOperationBody(context, input))

        // setMissing leaves any Content-Type already on the builder in place, and an Empty body
        // gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
