/*
 * Turns a DeleteSyslogConfiguration HTTP response into a DeleteSyslogConfigurationResponse, or
 * into a thrown exception through throwDeleteSyslogConfigurationError when the status is not a
 * success.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteSyslogConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSyslogConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSyslogConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSyslogConfigurationResponse {
        val response = call.response
        // The error function's type is Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwDeleteSyslogConfigurationError(context, call, payload)
        }

        val builder = DeleteSyslogConfigurationResponse.Builder()
        // The response has no members, so the payload is not read.
        builder.correctErrors()
        return builder.build()
    }
}
