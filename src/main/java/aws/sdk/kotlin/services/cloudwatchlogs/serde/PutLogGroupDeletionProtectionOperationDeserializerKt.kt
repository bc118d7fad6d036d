/*
 * Maps a failed PutLogGroupDeletionProtection reply to a thrown exception.
 * RestJsonErrorDeserializer reads the error code and message from the headers and body. The code
 * then picks one of six exception deserializers, and any other code becomes a plain
 * CloudWatchLogsException carrying the message. AWS error metadata is attached to the exception
 * before it is thrown.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutLogGroupDeletionProtectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy holds the wrapped response. This errorCall, not the original call, is what each
    // exception deserializer and the parse-failure metadata receive.
    val errorCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic exception wrapping the cause is thrown, with
    // metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)  
    } catch (ex: Exception) {
        val baseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseException, errorCall.response,  null)
        throw baseException
    }
    // For example, a code of "ResourceNotFoundException" selects
    // ResourceNotFoundExceptionDeserializer, while any code not listed here falls to the else
    // branch and keeps only the parsed message.
    val ex = when(errorDetails.code) {
            "ServiceUnavailableException" ->  ServiceUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
            "InvalidOperationException" ->  InvalidOperationExceptionDeserializer().deserialize(context, errorCall, payload)
            "AccessDeniedException" ->  AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
            "InvalidParameterException" ->  InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
            "ResourceNotFoundException" ->  ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
            "OperationAbortedException" ->  OperationAbortedExceptionDeserializer().deserialize(context, errorCall, payload)
             
        else -> CloudWatchLogsException(errorDetails.message)  
        }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
