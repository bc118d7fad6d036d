/*
 * Turns a DeleteIntegration HTTP response into a DeleteIntegrationResponse with no members set,
 * and hands a non-success status to throwDeleteIntegrationError.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteIntegrationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteIntegrationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIntegrationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIntegrationResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteIntegrationError(context, call, payload)
        }

        // On success the payload is not read, and the built response carries nothing from the
        // body.
        val builder = DeleteIntegrationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
