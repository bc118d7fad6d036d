/*
 * Turns a DeleteDataProtectionPolicy HTTP call into a response. A non-success status goes to
 * throwDeleteDataProtectionPolicyError, whose Nothing return type means the builder below is
 * reached only on success.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDataProtectionPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDataProtectionPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDataProtectionPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDataProtectionPolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteDataProtectionPolicyError(context, call, payload)
        }
        // No field is taken from the payload; only correctErrors runs on the builder before build.
        return DeleteDataProtectionPolicyResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
