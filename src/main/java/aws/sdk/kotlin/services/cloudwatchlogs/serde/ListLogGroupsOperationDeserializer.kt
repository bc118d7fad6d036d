/*
 * Turns a ListLogGroups HTTP call into a ListLogGroupsResponse, sending any non-success status to
 * the error routine before any body parsing.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListLogGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListLogGroupsResponse> {
  override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLogGroupsResponse {
    val response = call.response
    if (!response.status.isSuccess()) {
      throwListLogGroupsError(context, call, payload)
    }
    val builder = ListLogGroupsResponse.Builder()
    // A null payload skips body parsing, so the response is built from an empty builder after
    // correctErrors runs.
    payload?.let { deserializeListLogGroupsOperationBody(builder, it) }
    builder.correctErrors()
    return builder.build()
  }
}
