/*
 * Turns a failed CreateLogStream HTTP call into a thrown CloudWatchLogsException. It follows the
 * same parse-then-dispatch flow as the CreateLogGroup error handler, but with its own set of four
 * known codes: ResourceNotFoundException is recognized here, while LimitExceededException and
 * OperationAbortedException are not. A parse failure throws a generic exception with null error
 * details.
 */
@file:JvmName("CreateLogStreamOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun ExecutionContext.throwCreateLogStreamError(call: HttpCall, payload: ByteArray?): Nothing {
    // copy the call with the payload attached to its response
    val wrappedResponse = call.response.withPayload(payload)
    // The copy carries the payload, so the per-error deserializers can read the body again.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // This exception wraps the parse failure as its cause, and no error code is recorded for
        // it.
        val deserializationException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        deserializationException.setAseErrorMetadata(wrappedCall.response, null)
        throw deserializationException
    }
    // For example, "LimitExceededException" is not listed here, so it becomes a plain
    // CloudWatchLogsException with the parsed message.
    val parsed : CloudWatchLogsException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(this, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(this, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(this, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(this, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Both specific and fallback exceptions get metadata from the wrapped response and the parsed
    // error details before being thrown.
    parsed.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw parsed
}
