/*
 * Builds the HTTP request for UpdateScheduledQuery: a POST to the root path whose body is the JSON
 * produced by serializeUpdateScheduledQueryOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateScheduledQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateScheduledQueryOperationSerializer : HttpSerializer.NonStreaming<UpdateScheduledQueryRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateScheduledQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeUpdateScheduledQueryOperationBody(context, input))
        // The content type is added only for a non-empty body. setMissing keeps any Content-Type
        // header that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
