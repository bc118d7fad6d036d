/*
 * Turns a ListSourcesForS3TableIntegration HTTP response into its response object, sending every
 * non-success status to throwListSourcesForS3TableIntegrationError, which never returns.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListSourcesForS3TableIntegrationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSourcesForS3TableIntegrationOperationDeserializer : HttpDeserializer.NonStreaming<ListSourcesForS3TableIntegrationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSourcesForS3TableIntegrationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListSourcesForS3TableIntegrationError(context, call, payload)
        }

        val builder = ListSourcesForS3TableIntegrationResponse.Builder()
        // On success the JSON body, if any, fills the builder; a null payload leaves it unset, and
        // correctErrors runs on the builder before build in either case.
        payload?.let { deserializeListSourcesForS3TableIntegrationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
