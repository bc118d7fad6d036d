/*
 * Turns the HTTP call for DeleteLookupTable into its response. A non-success status goes to
 * throwDeleteLookupTableError, which returns Nothing and so always throws.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLookupTableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteLookupTableOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLookupTableResponse>{
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLookupTableResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteLookupTableError(context, call, payload)
        }
        // Success builds an empty response, and the payload is never read.
        val builder = DeleteLookupTableResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
