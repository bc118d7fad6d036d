/*
 * Builds the HTTP request for deleting a transformer: a POST to the root path carrying the JSON
 * body from serializeDeleteTransformerOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteTransformerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTransformerOperationSerializer : HttpSerializer.NonStreaming<DeleteTransformerRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteTransformerRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteTransformerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The awsJson 1.1 Content-Type is set only when the body is not Empty, and only if no
        // Content-Type is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
