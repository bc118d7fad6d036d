/*
 * Builds the HTTP request for GetLogFields: a POST to the root path whose body is the JSON
 * produced by serializeGetLogFieldsOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogFieldsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLogFieldsOperationSerializer : HttpSerializer.NonStreaming<GetLogFieldsRequest> {
    override fun serialize(context: ExecutionContext, input: GetLogFieldsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        this.method = HttpMethod.POST
        url {
            path.encoded = "/"
        }

        // serialize payload
        body = HttpBody.fromBytes(serializeGetLogFieldsOperationBody(context, input))

        // setMissing keeps any Content-Type already on the request. The JSON 1.1 type is added
        // only when no such header exists and the body is not empty.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
