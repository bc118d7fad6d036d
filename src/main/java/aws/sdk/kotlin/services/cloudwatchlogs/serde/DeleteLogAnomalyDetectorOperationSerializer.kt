/*
 * Builds the HTTP request for deleting a log anomaly detector: a POST to the root path whose JSON
 * body comes from serializeDeleteLogAnomalyDetectorOperationBody, returned as an unsent builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogAnomalyDetectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLogAnomalyDetectorOperationSerializer : HttpSerializer.NonStreaming<DeleteLogAnomalyDetectorRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLogAnomalyDetectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The request has no URL parameters, so the body carries the whole input.
        val payload = serializeDeleteLogAnomalyDetectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already on
        // the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
