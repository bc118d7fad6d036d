/*
 * Turns the HTTP error body of an UnrecognizedClientException response into the exception object.
 * The public deserializer owns the builder and passes it to a private helper, which parses the
 * payload as JSON and sets only the message. The builder is corrected and built after the helper
 * returns, or directly when there is no payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UnrecognizedClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UnrecognizedClientExceptionDeserializer : HttpDeserializer.NonStreaming<UnrecognizedClientException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnrecognizedClientException {
        val builder = UnrecognizedClientException.Builder()

        // With a null payload the helper is skipped, and the exception is built from an empty
        // builder after correctErrors.
        payload?.let {
            deserializeUnrecognizedClientExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This fills the caller's builder in place and returns nothing, so the caller must build only
 * after this returns. Any JSON member other than "message" is skipped.
 */
private fun deserializeUnrecognizedClientExceptionError(builder: UnrecognizedClientException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
