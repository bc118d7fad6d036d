/*
 * Turns the HTTP call for PutSyslogConfiguration into a response object. Non-success statuses are
 * handed to throwPutSyslogConfigurationError, which returns Nothing. Because of that, only
 * successful calls reach the builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutSyslogConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutSyslogConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutSyslogConfigurationResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutSyslogConfigurationResponse {
        val response = call.response
        // isSuccess decides the branch, and the throwing helper means execution never falls
        // through to build on failure.
        if (!response.status.isSuccess()) {
            throwPutSyslogConfigurationError(context, call, payload)
        }

        // The success payload is not read, so the response is built from an empty builder after
        // correctErrors.
        val builder = PutSyslogConfigurationResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
