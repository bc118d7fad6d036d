/*
 * Turns a failed delete-query-definition call into a thrown exception chosen by the parsed error
 * code, and reads the success flag from a JSON body into the response builder. The error path
 * first wraps the payload bytes back into a copy of the call, so each typed exception deserializer
 * reads the same bytes. It then attaches error metadata to whatever it throws.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteQueryDefinitionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteQueryDefinitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    val errorDetails = try {
        // The error code and message come from the response headers and payload; any parse failure
        // is rethrown below as a generic service exception that carries no parsed details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
            .also {
                setAseErrorMetadata(it, wrappedCall.response, null)
            }
    }
    
    // Matching is exact string equality, so an unknown or null code takes the else branch, which
    // keeps the server's message.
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
        else -> throw CloudWatchLogsException(errorDetails.message)
            .also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
    }
}

internal fun deserializeDeleteQueryDefinitionOperationBody(builder: DeleteQueryDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    run {
        val SUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("success"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SUCCESS_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Fields are read in whatever order they appear. findNextFieldIndex yields null at the
            // end of the object, and unknown fields are skipped, so extra members in the body do
            // not break parsing.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    SUCCESS_DESCRIPTOR.index -> builder.success = deserializeBoolean()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
}
