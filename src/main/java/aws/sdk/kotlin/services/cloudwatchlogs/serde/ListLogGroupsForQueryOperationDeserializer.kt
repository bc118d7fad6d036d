/*
 * Turns a ListLogGroupsForQuery HTTP reply into its response. A non-success status goes to
 * throwListLogGroupsForQueryError, which never returns; a success body fills a builder through
 * deserializeListLogGroupsForQueryOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLogGroupsForQueryOperationDeserializer : HttpDeserializer.NonStreaming<ListLogGroupsForQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLogGroupsForQueryResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListLogGroupsForQueryError(context, call, payload)
        }

        val builder = ListLogGroupsForQueryResponse.Builder()
        // When the payload is null nothing is parsed, and the response comes from the untouched
        // builder after correctErrors.
        payload?.let { deserializeListLogGroupsForQueryOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
