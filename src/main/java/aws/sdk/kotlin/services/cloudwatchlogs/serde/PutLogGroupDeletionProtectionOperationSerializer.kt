/*
 * Turns a PutLogGroupDeletionProtection request into an HTTP POST to the root path. Its body is
 * the JSON built by serializePutLogGroupDeletionProtectionOperationBody, and the only header set
 * here is Content-Type.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogGroupDeletionProtectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutLogGroupDeletionProtectionOperationSerializer : HttpSerializer.NonStreaming<PutLogGroupDeletionProtectionRequest> {
    override fun serialize(context: ExecutionContext, input: PutLogGroupDeletionProtectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializePutLogGroupDeletionProtectionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The awsJson1_1 content type is added only for a body that is not HttpBody.Empty, and
        // setMissing keeps any Content-Type already on the builder.
        if ( builder.body !is HttpBody.Empty ) { builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1") }
        

        return builder
    }
}
