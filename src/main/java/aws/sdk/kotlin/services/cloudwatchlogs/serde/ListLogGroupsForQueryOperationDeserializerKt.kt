/*
 * Turns a ListLogGroupsForQuery HTTP reply into either a thrown exception or a filled response
 * builder. On failure, the error code and message are parsed from the headers and payload. The
 * code then picks a per-error deserializer, or falls back to a generic CloudWatchLogsException,
 * and attaches the response metadata before throwing. On success, the JSON object is walked field
 * by field: logGroupIdentifiers and nextToken go into the builder and any other key is skipped.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListLogGroupsForQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response around the already-read payload and copies the call with it, so each
    // per-error deserializer and the metadata see that same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception is thrown with the
        // parse failure as its cause and no error details, only response metadata.
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, code "AccessDeniedException" goes to its own deserializer, while any code not
    // listed here, including an empty one, becomes a plain CloudWatchLogsException carrying the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Metadata is set on matched and fallback exceptions alike, so callers always get the response
    // and error details on what is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListLogGroupsForQueryOperationBody(
    builder: ListLogGroupsForQueryResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on every call, and each one's index comes from its order in
    // OBJ_DESCRIPTOR, which is what findNextFieldIndex returns.
    val LOGGROUPIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupIdentifiers"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPIDENTIFIERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended, and any unknown index is skipped, so extra
            // keys from the service do not fail parsing.
            when (findNextFieldIndex()) {
                LOGGROUPIDENTIFIERS_DESCRIPTOR.index -> {
                    // The new list replaces any value already in the builder, so a repeated key
                    // keeps only the last list.
                    builder.logGroupIdentifiers = deserializer.deserializeList(LOGGROUPIDENTIFIERS_DESCRIPTOR) {
                        val col0 = ArrayList<String>()
                        while (hasNextElement()) {
                            // A JSON null inside the list is rejected with an exception rather
                            // than dropped or stored.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'logGroupIdentifiers'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> {
                    builder.nextToken = deserializeString()
                }
                null -> break@loop
                else -> {
                    skipValue()
                }
            }
        }
    }
}
