/*
 * Builds the UpdateLookupTable HTTP request: a POST to the root path whose JSON body comes from
 * serializeUpdateLookupTableOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLookupTableRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateLookupTableOperationSerializer : HttpSerializer.NonStreaming<UpdateLookupTableRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLookupTableRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/", since the request's members travel in the body, not the URL.
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeUpdateLookupTableOperationBody(context, input))
        // The JSON 1.1 content type is set only for a non-empty body and never replaces one
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
