/*
 * Turns a failed CreateLogGroup HTTP call into a thrown CloudWatchLogsException and never returns
 * normally. The payload is attached to a copy of the call, then the headers and body are parsed
 * for an error code. That code picks one of five per-error deserializers, and any other code
 * yields a plain CloudWatchLogsException carrying the parsed message. Every exception thrown here
 * carries error metadata from the wrapped response.
 */
@file:JvmName("CreateLogGroupOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun ExecutionContext.throwCreateLogGroupError(call: HttpCall, payload: ByteArray?): Nothing {
    // copy the call with the payload attached to its response
    val wrappedResponse = call.response.withPayload(payload)
    // The per-error deserializers below get this copy, so the response they see carries the
    // payload passed in.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val deserializationException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        deserializationException.setAseErrorMetadata(wrappedCall.response, null)
        throw deserializationException
    }
    // For example, a code of "InvalidParameterException" builds that specific exception, while a
    // code not listed here, such as "ResourceNotFoundException", falls through to else.
    val parsed : CloudWatchLogsException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(this, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(this, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(this, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(this, wrappedCall, payload)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(this, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Metadata is taken from the wrapped response, so it sees the same payload the deserializer
    // parsed.
    parsed.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw parsed
}
