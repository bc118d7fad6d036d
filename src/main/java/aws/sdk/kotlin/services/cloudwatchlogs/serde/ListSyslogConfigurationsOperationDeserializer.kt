/*
 * Turns a ListSyslogConfigurations HTTP response into its response object, sending a non-success
 * status to throwListSyslogConfigurationsError, which always throws.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListSyslogConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSyslogConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListSyslogConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSyslogConfigurationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListSyslogConfigurationsError(context, call, payload)
        }

        val builder = ListSyslogConfigurationsResponse.Builder()
        // Only a non-null payload is parsed; with none, the builder goes through correctErrors and
        // build with no fields set.
        payload?.let { deserializeListSyslogConfigurationsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
