/*
 * Handles a PutDeliveryDestination response. throwPutDeliveryDestinationError maps an error
 * response to a thrown exception. deserializePutDeliveryDestinationOperationBody reads the
 * deliveryDestination member of a success payload into the response builder. On the error path,
 * the code and message are parsed first. That code chooses among five typed deserializers, each of
 * which parses the payload again from a copied call whose response holds the same bytes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDeliveryDestinationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws: the modelled exception of a known code, otherwise the base exception with the
 * service's message.
 */
internal fun throwPutDeliveryDestinationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload restores the consumed bytes as the response body, and copy swaps that response
    // into the call. Without this, the typed deserializers and setAseErrorMetadata would not see
    // the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The code must match exactly. For example, "ThrottlingException" returns the result of
    // ThrottlingExceptionDeserializer, while an unlisted code such as "InvalidParameterException"
    // gives the base exception carrying the service's message.
    val ex = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Metadata is applied to whichever exception was chosen, so every exception thrown here
    // carries the response and the parsed code and message.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutDeliveryDestinationOperationBody(builder: PutDeliveryDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DELIVERYDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deliveryDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYDESTINATION_DESCRIPTOR)
    }
    // Only deliveryDestination is kept; every other top-level key is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeDeliveryDestinationDocument reads the nested object from the same
                // deserializer, and the loop continues after it.
                DELIVERYDESTINATION_DESCRIPTOR.index -> builder.deliveryDestination = deserializeDeliveryDestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
