/*
 * Converts a failed DeleteAccountPolicy response into a thrown exception. The body is first parsed
 * into error details. The error code then picks one of four specific exception deserializers, and
 * any other code, or no code, falls back to a generic CloudWatchLogsException. Each exception gets
 * error metadata from the wrapped response before it is thrown, so the function never returns
 * normally.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteAccountPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // `wrappedCall` is used as the call for deserializing the error
    val wrappedCall = call.copy(response = wrappedResponse)
    // Parsing uses the original response headers and the raw payload, not the wrapped call.
    val errorDetails = try {
        // A body that cannot be parsed as an error still surfaces, with
        // the parse failure as cause and null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseErr, wrappedCall.response, null)

        throw baseErr
    }
    // A null code skips the when entirely and reaches the generic fallback below.
    errorDetails.code?.let {
        // The when has no else branch. For example, code "ResourceNotFoundException" is built by
        // ResourceNotFoundExceptionDeserializer from wrappedCall and payload, while
        // "ThrottlingException" matches none of the four cases and falls through.
        when (it) {
            "ServiceUnavailableException" -> {
                val err = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(err, wrappedResponse, errorDetails)
                throw err
            }
            "InvalidParameterException" -> {
                val err = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(err, wrappedResponse, errorDetails)
                throw err
            }
            "ResourceNotFoundException" -> {
                val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(err, wrappedResponse, errorDetails)
                throw err
            }
            "OperationAbortedException" -> {
                val err = OperationAbortedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(err, wrappedResponse, errorDetails)
                throw err
            }
        }
    }
    // fallback to generic service exception
    val err = CloudWatchLogsException(errorDetails.message)
    // The fallback still attaches the parsed error details, so an unrecognized code stays visible
    // on the thrown exception.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
