/*
 * Turns the HTTP call for a delete-query-definition operation into a response object. Non-success
 * statuses go to throwDeleteQueryDefinitionError; otherwise a builder is filled from the JSON
 * payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteQueryDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteQueryDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteQueryDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteQueryDefinitionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call returns Nothing, so the code below runs only on a success status.
            throwDeleteQueryDefinitionError(context, call, payload)
        }
        val builder = DeleteQueryDefinitionResponse.Builder()
        
        
        // A null payload leaves the builder untouched, so its fields keep their defaults.
        if (payload != null) {
            deserializeDeleteQueryDefinitionOperationBody(builder, payload)
        }
        
        builder.correctErrors()

        return builder.build()
    }
}
