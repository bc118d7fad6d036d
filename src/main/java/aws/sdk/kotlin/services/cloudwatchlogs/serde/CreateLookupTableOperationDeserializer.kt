/*
 * Turns an HTTP response for the lookup-table creation call into a response object. Failure
 * statuses go to the error path, and success bodies are read into a builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLookupTableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateLookupTableOperationDeserializer : HttpDeserializer.NonStreaming<CreateLookupTableResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateLookupTableResponse {
        // throwCreateLookupTableError returns Nothing, so none of the lines below run for a
        // non-success status.
        if (!call.response.status.isSuccess()) throwCreateLookupTableError(context, call, payload)

        val builder = CreateLookupTableResponse.Builder()

        // A null payload leaves the builder's fields unset, and building still goes ahead.
        payload?.let { deserializeCreateLookupTableOperationBody(builder, it) }

        // Runs after the body fields are copied in and before build.
        builder.correctErrors()

        return builder.build()
    }
}
