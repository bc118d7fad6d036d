/*
 * Turns the HTTP reply of PutLogGroupDeletionProtection into a response object. A non-success
 * status is handed to throwPutLogGroupDeletionProtectionError. On success, an empty builder is
 * built without reading the payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogGroupDeletionProtectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutLogGroupDeletionProtectionOperationDeserializer : HttpDeserializer.NonStreaming<PutLogGroupDeletionProtectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutLogGroupDeletionProtectionResponse 
 {
        // The error function returns Nothing, so the builder below is reached only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwPutLogGroupDeletionProtectionError(context, call, payload)

        
        val builder = PutLogGroupDeletionProtectionResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
