/*
 * Handles ListLogGroups replies. throwListLogGroupsError converts a failed reply into a thrown
 * exception, and deserializeListLogGroupsOperationBody sets fields on a response builder from the
 * success body, including a list of LogGroupSummary objects. Each function creates its own
 * deserializer and descriptors per call, so they share no state.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroupSummary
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

/**
 * Always throws: a mapped error code gives its typed exception, any other code the base exception.
 */
internal fun throwListLogGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall carries a response paired with the payload bytes already read, and the typed
    // deserializers receive it. wrappedResponse is the same object handed to setAseErrorMetadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error document cannot be parsed, a CloudWatchLogsException is thrown instead, with
    // the parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }

    // Only InvalidParameterException and ServiceUnavailableException are mapped. Any other code,
    // for example "ResourceNotFoundException", becomes a base CloudWatchLogsException with the
    // parsed message.
    val exception = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListLogGroupsOperationBody(builder: ListLogGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LOGGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroups"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read with the outer deserializer, and
                // deserializeLogGroupSummaryDocument parses each element from that same
                // deserializer, so the read position moves through the array in step with the
                // struct loop. [{...},{...}] gives a two-element list, and [] gives an empty list
                // rather than null.
                LOGGROUPS_DESCRIPTOR.index -> builder.logGroups =
                    deserializer.deserializeList(LOGGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<LogGroupSummary>()
                        while (hasNextElement()) {
                            // A null element rejects the whole response.
                            val el0 = if (nextHasValue()) {
                                deserializeLogGroupSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'logGroups'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // A key missing from the body leaves its builder property unset. Unknown keys are
                // skipped so they do not throw off the loop.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
