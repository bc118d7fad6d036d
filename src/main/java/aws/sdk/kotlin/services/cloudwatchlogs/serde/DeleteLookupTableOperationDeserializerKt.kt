package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws. It maps the service error code to a typed exception and falls back to
 * CloudWatchLogsException for codes this operation does not list.
 */
internal fun throwDeleteLookupTableError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // error deserializers need access to the response headers and the (raw) payload that came back over the
        // wire. create an HTTP call that has the sdk buffered response wired up to it
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        val errorDetails = try {
            // Details come from the original headers and payload. The wrapped call is kept for the
            // typed deserializers, which need the buffered body.
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // failed to extract details from headers/payload
            val err = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
            // Null details are passed because no code or message could be parsed, but the response
            // metadata is still attached.
            err.setAseErrorMetadata(wrappedCall.response, null)
            throw err
        }
        // based on error details dispatch to the appropriate error deserializer (if possible)
        when (errorDetails.code) {
            "ServiceUnavailableException" -> {
                val typedEx = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
                // Metadata is set after typed deserialization, so the parsed code and message stay
                // on the exception that is thrown.
                typedEx.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw typedEx
                }
            "AccessDeniedException" -> {
                val typedEx = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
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
            else -> {
                // Any unlisted code lands here, including codes other operations model. Callers
                // then see only the base exception type.
                val err = CloudWatchLogsException(errorDetails.message)
                err.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw err
                }
        }
    }
