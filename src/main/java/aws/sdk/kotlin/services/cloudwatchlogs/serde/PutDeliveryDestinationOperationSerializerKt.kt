/*
 * Builds the JSON body bytes of a PutDeliveryDestination request. Three field descriptors name the
 * keys. serializeStruct writes each member that is present, handing the nested configuration to
 * its own document serializer.
 */
@file:JvmName("PutDeliveryDestinationOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDeliveryDestinationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the PutDeliveryDestination request as one JSON object. Null members are left out of the JSON
 * rather than written as null.
 */
internal fun serializePutDeliveryDestinationOperationBody(context: ExecutionContext, input: PutDeliveryDestinationRequest): ByteArray {
    val serializer = JsonSerializer()
    val DELIVERYDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deliveryDestinationConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("outputFormat"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYDESTINATIONCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTFORMAT_DESCRIPTOR)
    }
    // Members are written in this order. If all three are null, the result is an empty JSON
    // object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The configuration is a nested struct. The
        // serializeDeliveryDestinationConfigurationDocument reference writes its members inside
        // the deliveryDestinationConfiguration key.
        input.deliveryDestinationConfiguration?.let { field(DELIVERYDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeDeliveryDestinationConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // outputFormat is an enum and is written as its value string.
        input.outputFormat?.let { field(OUTPUTFORMAT_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
