/*
 * Handles the GetLogRecord response wire format. One function turns an error response into a typed
 * exception and throws it: RestJsonErrorDeserializer first reads the error code and message, then
 * the code selects a specific exception deserializer. The other function walks the JSON body by
 * descriptor index and copies the logRecord object into the response builder as a string-to-string
 * map.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun throwGetLogRecordError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // A copy of the call carries the payload on its response, so the per-error deserializers and
    // the metadata can read the body, while call itself stays unchanged.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic service exception is thrown
        // that wraps the cause and gets response metadata but no error details.
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each of the four listed codes gets its modeled exception. Any other code falls back to a
    // generic exception that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun deserializeGetLogRecordOperationBody(builder: GetLogRecordResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LOGRECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("logRecord"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGRECORD_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only the logRecord key is read. Any other key reaches skipValue, so extra fields
                // in the response do not break parsing.
                LOGRECORD_DESCRIPTOR.index -> builder.logRecord =
                    deserializer.deserializeMap(LOGRECORD_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A JSON null entry value stops the whole parse, because the map holds
                            // only non-null strings.
                            val v0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'logRecord'.")
                            }
                            // If a key appears twice, the later entry overwrites the earlier one.
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
