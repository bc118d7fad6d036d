/*
 * Turns the HTTP reply of a PutDeliveryDestination call into a PutDeliveryDestinationResponse. It
 * throws through throwPutDeliveryDestinationError on a non-success status, and otherwise fills a
 * builder from the body when one is present.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDeliveryDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutDeliveryDestinationOperationDeserializer : HttpDeserializer.NonStreaming<PutDeliveryDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutDeliveryDestinationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwPutDeliveryDestinationError(context, call, payload)

        val builder = PutDeliveryDestinationResponse.Builder()

        // With no payload the builder is still corrected and built, so a success without a body
        // gives a response with nothing read from the body.
        if (payload != null) {
            deserializePutDeliveryDestinationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
