/*
 * Turns a PutBearerTokenAuthentication HTTP call into its response. A non-success status goes to
 * throwPutBearerTokenAuthenticationError, which does not return. On success, a response is built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutBearerTokenAuthenticationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutBearerTokenAuthenticationOperationDeserializer : HttpDeserializer.NonStreaming<PutBearerTokenAuthenticationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutBearerTokenAuthenticationResponse {
        if (!call.response.status.isSuccess()) {
            throwPutBearerTokenAuthenticationError(context, call, payload)
        }

        // On success nothing is read from the payload, so any body the service sends is ignored.
        val builder = PutBearerTokenAuthenticationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
