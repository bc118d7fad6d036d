/*
 * Builds the GetLogGroupFields HTTP request: a POST to the root path whose body is the JSON from
 * serializeGetLogGroupFieldsOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLogGroupFieldsOperationSerializer : HttpSerializer.NonStreaming<GetLogGroupFieldsRequest> {
    override fun serialize(context: ExecutionContext, input: GetLogGroupFieldsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetLogGroupFieldsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set on the builder. The awsJson 1.1 type is
        // skipped only when the body comes out as HttpBody.Empty, and a serialized JSON object has
        // at least {}.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
