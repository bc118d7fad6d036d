/*
 * Parses the error code from a failed delete-resource-policy call and throws a matching exception.
 * In every branch, metadata from the wrapped response is attached before the throw.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws. ServiceUnavailable, InvalidParameter, ResourceNotFound and OperationAborted codes
 * become their typed exceptions; any other code becomes a plain CloudWatchLogsException.
 */
internal fun throwDeleteResourcePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload arrives as a separate byte array, so it is wrapped back into the response. The
    // copied call that carries it is what the typed deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure still produces an exception with the response metadata attached, but
        // with null error details, since none could be read.
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
            .also {
                setAseErrorMetadata(it, wrappedCall.response, null)
            }
    }
    
    // Matching is exact string equality, so any code not spelled exactly as below, including null,
    // takes the else branch.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> {
            throw ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "InvalidParameterException" -> {
            throw InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ResourceNotFoundException" -> {
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "OperationAbortedException" -> {
            throw OperationAbortedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        else -> throw CloudWatchLogsException(errorDetails.message)
            .also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
    }
}
