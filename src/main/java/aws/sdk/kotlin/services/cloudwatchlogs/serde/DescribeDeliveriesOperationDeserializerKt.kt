/*
 * Handles both outcomes of a DescribeDeliveries call for DescribeDeliveriesOperationDeserializer.
 * throwDescribeDeliveriesError parses the error code and message from a failed response, picks an
 * exception for the code and throws it with the response attached.
 * deserializeDescribeDeliveriesOperationBody walks a success JSON object key by key, storing
 * nextToken and a deliveries list whose elements deserializeDeliveryDocument reads from the same
 * deserializer.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.Delivery
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDeliveriesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
 * Always throws: the modelled exception of a known code, otherwise the base exception with the
 * service's message.
 */
internal fun throwDescribeDeliveriesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall pairs the original call with a response carrying the payload bytes, and it is
    // what the exception deserializers and the metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the parse failure becomes the cause of a base
        // exception that gets response metadata but no error details.
        val e = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes are compared as exact strings; each listed code's deserializer builds its exception
    // from the same payload.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // This runs after the when, so the parsed details and the response reach the exception on
    // every branch.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeDeliveriesOperationBody(builder: DescribeDeliveriesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val DELIVERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deliveries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(DELIVERIES_DESCRIPTOR)
    }
    // For example, {"nextToken":"t1","deliveries":[],"x":5} sets nextToken to t1, sets deliveries
    // to an empty list and skips x. A missing deliveries key leaves the list unset, and a repeated
    // key keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives null at the end of the object, which ends the loop. Keys
            // matching neither descriptor fall to else, where skipValue consumes the value
            // whatever its shape.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                DELIVERIES_DESCRIPTOR.index -> builder.deliveries = deserializer.deserializeList(DELIVERIES_DESCRIPTOR) {
                    val col0 = mutableListOf<Delivery>()
                    while (hasNextElement()) {
                        // A null element fails the whole response rather than being dropped.
                        val el0 = if (nextHasValue()) deserializeDeliveryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'deliveries'.")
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
