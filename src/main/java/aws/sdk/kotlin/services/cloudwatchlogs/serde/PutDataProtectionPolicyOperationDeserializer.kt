/*
 * Turns the HTTP reply of a PutDataProtectionPolicy call into a PutDataProtectionPolicyResponse. A
 * non-success status goes to throwPutDataProtectionPolicyError; otherwise the JSON body, when
 * present, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDataProtectionPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutDataProtectionPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutDataProtectionPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutDataProtectionPolicyResponse {
        val response = call.response
        // throwPutDataProtectionPolicyError returns Nothing, so any code below this line only runs
        // for a success status.
        if (!response.status.isSuccess()) throwPutDataProtectionPolicyError(context, call, payload)

        val builder = PutDataProtectionPolicyResponse.Builder()

        // A null payload skips body parsing, and the builder is still corrected and built without
        // any values from the body.
        if (payload != null) {
            deserializePutDataProtectionPolicyOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
