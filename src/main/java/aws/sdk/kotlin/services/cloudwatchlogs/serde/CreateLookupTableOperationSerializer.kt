/*
 * Builds the HTTP request for creating a lookup table. It is a POST to the root path whose JSON
 * body comes from serializeCreateLookupTableOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLookupTableRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialize an instance of [aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLookupTableRequest] to an HTTP request
 */
public class CreateLookupTableOperationSerializer : HttpSerializer.NonStreaming<CreateLookupTableRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLookupTableRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/" whatever the input, so the target operation can't be told
            // from the URL.
            path.encoded = "/"
        }

        val payload = serializeCreateLookupTableOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body. setMissing keeps any value that was
        // already placed in the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
