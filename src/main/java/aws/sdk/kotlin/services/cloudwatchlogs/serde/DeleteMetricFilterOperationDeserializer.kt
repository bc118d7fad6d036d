/*
 * Turns the HTTP call for DeleteMetricFilter into its response. A non-success status is handed to
 * throwDeleteMetricFilterError, whose Nothing return type means control never returns here.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteMetricFilterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteMetricFilterOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMetricFilterResponse>{
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMetricFilterResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteMetricFilterError(context, call, payload)
        }
        // Only a success status reaches this point, and the result carries no data taken from the
        // payload.
        val builder = DeleteMetricFilterResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
