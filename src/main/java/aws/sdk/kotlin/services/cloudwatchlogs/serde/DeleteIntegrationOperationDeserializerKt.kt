/*
 * Turns a failed DeleteIntegration HTTP response into a thrown exception. The error code and
 * message are parsed from the headers and payload. Four known codes go to their own exception
 * deserializers, and any other outcome becomes a CloudWatchLogsException. Every thrown exception
 * has error metadata attached from the response before it leaves.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteIntegrationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the payload bytes already read, so the per-code deserializers
    // and setAseErrorMetadata all work from that same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers or body cannot be parsed, the parse failure becomes the cause of a
    // CloudWatchLogsException, and metadata is set with null details because none were recovered.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // A null code skips the when entirely, and an unlisted code such as "ThrottlingException" hits
    // else; both fall through to the generic throw below. Each matched branch throws, so the value
    // of the when is never used.
    errorDetails.code?.let { code ->
        when (code) {
            "ServiceUnavailableException" -> throw ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            "InvalidParameterException" -> throw InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            else -> null // fallback to general service error
        }
    }

    // Reached only for a null or unmatched code; the message passed here may itself be null.
    throw CloudWatchLogsException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
