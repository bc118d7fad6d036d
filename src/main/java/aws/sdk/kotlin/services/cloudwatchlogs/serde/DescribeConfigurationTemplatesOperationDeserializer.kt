/*
 * Turns a DescribeConfigurationTemplates HTTP response into a
 * DescribeConfigurationTemplatesResponse. Failures go to throwDescribeConfigurationTemplatesError,
 * and on success the JSON body is parsed.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeConfigurationTemplatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConfigurationTemplatesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConfigurationTemplatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConfigurationTemplatesResponse {
        if (!call.response.status.isSuccess()) {
            // The error function returns Nothing, so the builder is reached only on success.
            throwDescribeConfigurationTemplatesError(context, call, payload)
        }

        val builder = DescribeConfigurationTemplatesResponse.Builder()
        // A null payload skips body parsing, so the response is built with nextToken and
        // configurationTemplates unset.
        payload?.let { deserializeDescribeConfigurationTemplatesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
