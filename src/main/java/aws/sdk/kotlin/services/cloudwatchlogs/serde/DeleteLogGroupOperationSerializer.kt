/*
 * Builds the DeleteLogGroup request as a POST to "/" with a JSON body from
 * serializeDeleteLogGroupOperationBody, returning the builder unsent.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLogGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteLogGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLogGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteLogGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The awsJson 1.1 content type is added only when a body is present and no Content-Type
        // was set already.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
