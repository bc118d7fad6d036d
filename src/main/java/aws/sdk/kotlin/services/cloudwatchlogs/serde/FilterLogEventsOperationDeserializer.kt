/*
 * Turns the HTTP response of a FilterLogEvents call into either a FilterLogEventsResponse or a
 * thrown exception. deserialize checks the status first. A non-success status goes to
 * throwFilterLogEventsError, which parses the error code and throws a matching modeled exception
 * or a generic CloudWatchLogsException, each tagged with error metadata. A success status feeds
 * the JSON body, if there is one, into deserializeFilterLogEventsOperationBody, which fills a
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.FilterLogEventsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.FilteredLogEvent
import aws.sdk.kotlin.services.cloudwatchlogs.model.SearchedLogStream
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class FilterLogEventsOperationDeserializer : HttpDeserializer.NonStreaming<FilterLogEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): FilterLogEventsResponse {
        if (!call.response.status.isSuccess()) {
            // A null payload becomes an empty array so the error path always has bytes to parse.
            // The function returns Nothing, so control never reaches the builder code below.
            throwFilterLogEventsError(context, call, payload ?: ByteArray(0))
        }

        val builder = FilterLogEventsResponse.Builder()
        // A null body leaves every field unset instead of failing.
        payload?.let { deserializeFilterLogEventsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwFilterLogEventsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The copied call carries the same bytes that were already read, and it is what the per-error
    // deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception is thrown with the parse
        // failure as its cause and null error details, so it still carries the response metadata.
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known error codes map to their modeled exceptions; anything else becomes a generic service exception
    when (errorDetails.code) {
        "InvalidParameterException" -> throw InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
        "ServiceUnavailableException" -> throw ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
    }

    // Reached for any code not matched above, including a missing one. The parsed message is used
    // as the exception text.
    throw CloudWatchLogsException(errorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}

internal fun deserializeFilterLogEventsOperationBody(builder: FilterLogEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors map JSON keys to field indexes. Registering them in OBJ_DESCRIPTOR lets
    // findNextFieldIndex return the matching index for each key.
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SEARCHEDLOGSTREAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("searchedLogStreams"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SEARCHEDLOGSTREAMS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has ended, which stops the loop. Unknown keys go to
            // skipValue, so extra fields in the response are ignored.
            when(findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> builder.events =
                    deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<FilteredLogEvent>()
                        while (hasNextElement()) {
                            // A JSON null inside the events array throws rather than being stored
                            // or skipped.
                            val el0 = if (nextHasValue()) { deserializeFilteredLogEventDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'events'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // If the key repeats, the later value overwrites the earlier one.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SEARCHEDLOGSTREAMS_DESCRIPTOR.index -> builder.searchedLogStreams =
                    deserializer.deserializeList(SEARCHEDLOGSTREAMS_DESCRIPTOR) {
                        val col0 = mutableListOf<SearchedLogStream>()
                        while (hasNextElement()) {
                            // Same rule as for events: each non-null element is read as a nested
                            // object, and a null element throws.
                            val el0 = if (nextHasValue()) { deserializeSearchedLogStreamDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'searchedLogStreams'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
