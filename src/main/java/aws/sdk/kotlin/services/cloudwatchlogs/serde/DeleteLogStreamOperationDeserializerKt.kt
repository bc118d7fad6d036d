/*
 * Raises the exception for a failed DeleteLogStream call. It parses the error code and message and
 * picks a modeled exception by exact code match, falling back to CloudWatchLogsException for
 * unknown codes. It then attaches error metadata and throws, so it never returns normally.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteLogStreamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Both the wrapped response and a copy of the call carrying it are needed, because the
    // deserializers take the call and the metadata step takes the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that can't be parsed as an error still throws, with the parse failure as cause
        // and null details in the metadata.
        val e = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Matching is case-sensitive, so a code such as "ThrottlingException", which isn't listed,
    // falls to the generic branch with only the message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}
