/*
 * Reads a Delivery from the JSON object at the deserializer's position. Each recognised key sets
 * one builder property, and deliveryDestinationType is converted through
 * DeliveryDestinationType.fromValue. Other keys are skipped. The loop stops when
 * findNextFieldIndex returns null at the end of the object, after which correctErrors runs and
 * build produces the result.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Delivery
import aws.sdk.kotlin.services.cloudwatchlogs.model.DeliveryDestinationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a Delivery; keys it does not know are skipped.
 */
internal fun deserializeDeliveryDocument(deserializer: Deserializer): Delivery {
    val builder = Delivery.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DELIVERYDESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryDestinationArn"))
    val DELIVERYDESTINATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deliveryDestinationType"))
    val DELIVERYSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliverySourceName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    // field() registers each descriptor, so that findNextFieldIndex can return its index for the
    // matching key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DELIVERYDESTINATIONARN_DESCRIPTOR)
        field(DELIVERYDESTINATIONTYPE_DESCRIPTOR)
        field(DELIVERYSOURCENAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DELIVERYDESTINATIONARN_DESCRIPTOR.index -> builder.deliveryDestinationArn = deserializeString()
                // The enum value is taken from the string through fromValue, while the arn, id and
                // name values stay plain strings.
                DELIVERYDESTINATIONTYPE_DESCRIPTOR.index -> builder.deliveryDestinationType = DeliveryDestinationType.fromValue(deserializeString())
                DELIVERYSOURCENAME_DESCRIPTOR.index -> builder.deliverySourceName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Keys may arrive in any order. Since each branch simply assigns, a repeated key
                // overwrites the value read earlier.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
