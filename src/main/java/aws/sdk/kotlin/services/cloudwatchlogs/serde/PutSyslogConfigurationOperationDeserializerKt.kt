/*
 * Converts a failed PutSyslogConfiguration response into a thrown exception. It parses the error
 * code and message from the headers and payload, then picks a dedicated deserializer for each
 * known code. Every path ends in a throw, with error metadata attached from the wrapped response.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutSyslogConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is reattached to the response and call that the
    // per-error deserializers and metadata use.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic exception that keeps the parse failure as
        // its cause. Its metadata gets null details because no code or message is available.
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // The match is an exact string comparison on the code. An unrecognised or null code falls to
    // the generic exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Metadata from the parsed details is set on whichever exception was chosen before it is
    // thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
