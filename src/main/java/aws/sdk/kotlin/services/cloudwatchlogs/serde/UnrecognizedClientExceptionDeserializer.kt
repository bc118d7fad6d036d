package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UnrecognizedClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnrecognizedClientExceptionDeserializer : HttpDeserializer.NonStreaming<UnrecognizedClientException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnrecognizedClientException {
        call.response
        val builder = UnrecognizedClientException.Builder()

        // The body is parsed only when present. A null payload still yields an exception built
        // from builder defaults.
        payload?.let {
            deserializeUnrecognizedClientExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
