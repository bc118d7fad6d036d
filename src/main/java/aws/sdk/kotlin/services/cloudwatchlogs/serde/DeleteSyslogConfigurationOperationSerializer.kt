/*
 * Builds the HTTP request for deleting a syslog configuration: a POST to the root path whose body
 * is the JSON from serializeDeleteSyslogConfigurationOperationBody, labelled with the awsJson 1.1
 * content type.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteSyslogConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSyslogConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteSyslogConfigurationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteSyslogConfigurationRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteSyslogConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type header is added only for a body that is not Empty, and setMissing keeps
        // any Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
