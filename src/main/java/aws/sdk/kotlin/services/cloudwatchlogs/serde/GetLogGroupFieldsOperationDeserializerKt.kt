/*
 * Handles GetLogGroupFields replies along two paths. throwGetLogGroupFieldsError parses the error
 * code from the headers and payload and always throws, either a typed exception or a
 * CloudWatchLogsException, with response metadata attached.
 * deserializeGetLogGroupFieldsOperationBody reads the logGroupFields array of the JSON object into
 * the builder and ignores unknown keys. Both functions work on payload bytes already read from the
 * call.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroupField
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * LimitExceeded, ServiceUnavailable, InvalidParameter and ResourceNotFound codes map to their typed
 * exceptions. It never returns.
 */
internal fun throwGetLogGroupFieldsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilding the response around the payload, and copying the call with it, gives every
    // exception deserializer and setAseErrorMetadata the same readable body.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // When the error body cannot be parsed, the code is unknown. A generic exception is then
    // thrown with the parse failure as its cause and null error details in its metadata.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Each listed code is read by its own exception deserializer. Any code not listed becomes a
    // plain CloudWatchLogsException.
    when (errorDetails.code) {
        "LimitExceededException" -> throw LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ServiceUnavailableException" -> throw ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidParameterException" -> throw InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> throw CloudWatchLogsException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
}

internal fun deserializeGetLogGroupFieldsOperationBody(builder: GetLogGroupFieldsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptor's index is how findNextFieldIndex reports that the logGroupFields key was
    // reached. Both descriptors are rebuilt on each call.
    val LOGGROUPFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupFields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPFIELDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // null signals the end of the object. Any other key is passed over with skipValue, so
            // a body such as {"extra":true} leaves logGroupFields unset rather than failing.
            when (findNextFieldIndex()) {
                // The list is built in full before it is assigned, so a failure partway through
                // leaves the builder's earlier value in place.
                LOGGROUPFIELDS_DESCRIPTOR.index -> builder.logGroupFields = buildList<LogGroupField> {
                    deserializer.deserializeList(LOGGROUPFIELDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Each element must be non-null: [{...}, null] throws
                            // DeserializationException, while an empty array yields an empty list.
                            if (nextHasValue()) add(deserializeLogGroupFieldDocument(deserializer)) else throw DeserializationException("Invalid server response, missing required field from 'logGroupFields'.")
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
