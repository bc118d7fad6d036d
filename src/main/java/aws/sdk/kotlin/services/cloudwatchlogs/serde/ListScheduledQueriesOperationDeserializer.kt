/*
 * Turns a ListScheduledQueries HTTP response into a ListScheduledQueriesResponse, handing any
 * non-success status to throwListScheduledQueriesError and otherwise filling a builder from the
 * JSON body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListScheduledQueriesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListScheduledQueriesOperationDeserializer : HttpDeserializer.NonStreaming<ListScheduledQueriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListScheduledQueriesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListScheduledQueriesError(context, call, payload)
        }

        val builder = ListScheduledQueriesResponse.Builder()
        // A null payload skips parsing, so the builder reaches correctErrors and build with no
        // fields set.
        payload?.let { deserializeListScheduledQueriesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
