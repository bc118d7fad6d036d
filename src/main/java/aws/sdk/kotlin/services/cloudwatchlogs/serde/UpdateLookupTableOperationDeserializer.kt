/*
 * Turns an UpdateLookupTable HTTP response into a response object, sending any non-success status
 * to the error path before it reads the body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLookupTableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateLookupTableOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLookupTableResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLookupTableResponse {
        // throwUpdateLookupTableError returns Nothing, so everything below runs only for a success
        // status.
        if (!call.response.status.isSuccess()) throwUpdateLookupTableError(context, call, payload)
        val builder = UpdateLookupTableResponse.Builder()
        // With no payload the builder keeps its defaults, yet correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateLookupTableOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
