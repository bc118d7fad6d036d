/*
 * Converts a failed PutDestinationPolicy HTTP response into a thrown exception. It parses the
 * error code and message, deserializes the matching modeled error for three known codes, and
 * otherwise falls back to a generic CloudWatchLogsException. Every path ends in a throw, with the
 * response and error details attached as metadata.
 */
@file:JvmName("PutDestinationPolicyOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutDestinationPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The response is rebuilt with the given payload so the error deserializers and the
        // metadata receive the body bytes.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // If the error body cannot be parsed, no code is known, so the metadata is set without
            // error details.
            val e = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
            e.setAseErrorMetadata(wrappedCall.response, null)
            throw e
        }

        when (errorDetails.code) {
            "InvalidParameterException" -> {
                val e = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
                e.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw e
            }
            "OperationAbortedException" -> {
                val e = OperationAbortedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                e.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw e
            }
            "ServiceUnavailableException" -> {
                val e = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
                e.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw e
            }
        }

        // An unknown code, or a null code, reaches this generic exception, which carries only the
        // parsed message.
        val e = CloudWatchLogsException(errorDetails.message)
        e.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw e
    }
