/*
 * Turns a DescribeQueryDefinitions HTTP response into either a thrown service exception or fields
 * on a response builder. The error path parses the error code and message, picks an exception
 * deserializer by code, and attaches the response and parsed details to whatever it throws. The
 * body path walks the JSON object field by field and fills nextToken and the queryDefinitions list
 * on the caller's builder in place.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueryDefinitionsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryDefinition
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

internal fun throwDescribeQueryDefinitionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back on the response, so the copied call handed to the exception
    // deserializers and to the error metadata carries them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // there was an exception parsing the payload so we can't get the error code/type
        val exception = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Only two codes get a dedicated type; any other code, for example ThrottlingException,
    // becomes a plain CloudWatchLogsException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Metadata is set after the exception is built, on every branch, so each thrown exception
    // carries the response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeQueryDefinitionsOperationBody(builder: DescribeQueryDefinitionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val QUERYDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queryDefinitions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(NEXTTOKEN_DESCRIPTOR)
        field(QUERYDEFINITIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Known keys map to their descriptor's index and null marks the end of the object; for
            // {"nextToken":"a","extra":1} only nextToken is set and the unknown key's value is
            // skipped.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                QUERYDEFINITIONS_DESCRIPTOR.index -> builder.queryDefinitions = deserializer.deserializeList(QUERYDEFINITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<QueryDefinition>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is rejected rather than stored, so the
                        // resulting list never holds null entries.
                        val el0 = if (nextHasValue()) deserializeQueryDefinitionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'queryDefinitions'.")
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
