/*
 * Builds the HTTP request for PutSyslogConfiguration as a POST to "/". The JSON body comes from
 * serializePutSyslogConfigurationOperationBody, and the JSON 1.1 Content-Type is added only when
 * the body is non-Empty.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutSyslogConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutSyslogConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutSyslogConfigurationRequest> {

    override fun serialize(context: ExecutionContext, input: PutSyslogConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        // All input travels in this body, because the path is fixed and no headers or query values
        // come from the request.
        builder.body = HttpBody.fromBytes(serializePutSyslogConfigurationOperationBody(context, input))

        // setMissing keeps any Content-Type set earlier, and an Empty body gets no Content-Type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
