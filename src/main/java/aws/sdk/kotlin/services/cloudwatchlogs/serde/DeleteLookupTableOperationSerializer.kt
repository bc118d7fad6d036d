/*
 * Builds the HTTP request for DeleteLookupTable. It sends a POST to the root path, with the JSON
 * bytes from serializeDeleteLookupTableOperationBody as its body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLookupTableRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLookupTableOperationSerializer : HttpSerializer.NonStreaming<DeleteLookupTableRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLookupTableRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeDeleteLookupTableOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place, and it only adds
            // the JSON 1.1 type when the body is not Empty.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
