package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws. ServiceUnavailable, InvalidParameter, ResourceNotFound and OperationAborted codes
 * become their typed exceptions; any other code, such as AccessDeniedException, falls through to the
 * base exception.
 */
internal fun throwDeleteMetricFilterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // error deserializers need access to the response headers and the (raw) payload that came back over the
        // wire. create an HTTP call that has the sdk buffered response wired up to it
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        val errorDetails = try {
            // Parse failure means no error code is known, so dispatch is skipped entirely.
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // failed to extract details from headers/payload
            val err = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
            // Null details are passed because nothing was parsed; response metadata is still
            // recorded.
            err.setAseErrorMetadata(wrappedCall.response, null)
            throw err
        }
        // based on error details dispatch to the appropriate error deserializer (if possible)
        when (errorDetails.code) {
            "ServiceUnavailableException" -> {
                val typedEx = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
                // Each branch sets metadata after deserializing, so the parsed code and message go
                // with the typed exception.
                typedEx.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw typedEx
                }
            "InvalidParameterException" -> {
                val typedEx = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
                typedEx.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw typedEx
                }
            "ResourceNotFoundException" -> {
                val typedEx = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                typedEx.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw typedEx
                }
            "OperationAbortedException" -> {
                val typedEx = OperationAbortedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                typedEx.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw typedEx
                }
            else -> {
                // Unknown codes become the base CloudWatchLogsException carrying the service's
                // message.
                val err = CloudWatchLogsException(errorDetails.message)
                err.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw err
                }
        }
    }
