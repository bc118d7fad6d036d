/*
 * Builds the HTTP request for CreateLogGroup as a POST to the root path. The JSON body comes from
 * serializeCreateLogGroupOperationBody, and the JSON 1.1 content type is added only when the body
 * is not empty.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLogGroupOperationSerializer : HttpSerializer.NonStreaming<CreateLogGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLogGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/", whatever the input holds.
        builder.url.path.encoded = "/"
        val payload = serializeCreateLogGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder. If fromBytes yields an Empty
        // body, no Content-Type is set at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
