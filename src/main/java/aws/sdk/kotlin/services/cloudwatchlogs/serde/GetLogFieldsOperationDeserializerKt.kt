/*
 * Turns a GetLogFields HTTP reply into Kotlin results. throwGetLogFieldsError reads the error code
 * from the headers and payload, then throws either a typed exception for four known codes or a
 * CloudWatchLogsException, each carrying metadata from the response.
 * deserializeGetLogFieldsOperationBody walks the JSON object and fills the builder's logFields
 * from the logFields array, skipping any other keys.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogFieldsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogFieldsListItem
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

internal fun throwGetLogFieldsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes, and the call is copied with it, so the
    // exception deserializers and setAseErrorMetadata below all read the same body.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, no code is known, so the parse failure becomes
    // the cause and metadata is set with null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Every branch throws, which is why the function returns Nothing. A code not listed here, such
    // as LimitExceededException, falls to the generic exception with the parsed message.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> throw ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidParameterException" -> throw InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "OperationAbortedException" -> throw OperationAbortedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> throw CloudWatchLogsException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
}

internal fun deserializeGetLogFieldsOperationBody(builder: GetLogFieldsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call. The field's index is what findNextFieldIndex returns
    // when it reaches the logFields key.
    val LOGFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logFields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGFIELDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns null at the end of the object, which ends the loop. Keys not in
            // OBJ_DESCRIPTOR are skipped, so {"other":1} leaves logFields unset.
            when (findNextFieldIndex()) {
                LOGFIELDS_DESCRIPTOR.index -> builder.logFields = buildList<LogFieldsListItem> {
                    deserializer.deserializeList(LOGFIELDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole response: [{...}, null] throws, while
                            // [] sets an empty list.
                            if (nextHasValue()) add(deserializeLogFieldsListItemDocument(deserializer)) else throw DeserializationException("Invalid server response, missing required field from 'logFields'.")
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
