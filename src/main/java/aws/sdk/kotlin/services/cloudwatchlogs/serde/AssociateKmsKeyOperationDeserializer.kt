/*
 * Turns an AssociateKmsKey HTTP call into its response. A non-success status goes to
 * throwAssociateKmsKeyError along with the payload. Otherwise an empty response is built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AssociateKmsKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateKmsKeyOperationDeserializer : HttpDeserializer.NonStreaming<AssociateKmsKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateKmsKeyResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwAssociateKmsKeyError(context, call, payload)
        // The success path never reads the payload; it only builds an empty response after
        // correctErrors.
        return AssociateKmsKeyResponse.Builder().apply { correctErrors() }.build()
    }
}
