/*
 * Reads a DeliveryDestinationConfiguration from the JSON object the deserializer is on. It fills
 * only destinationResourceArn and ignores other members.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeliveryDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeliveryDestinationConfigurationDocument(deserializer: Deserializer): DeliveryDestinationConfiguration {
    val builder = DeliveryDestinationConfiguration.Builder()
    val DESTINATIONRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONRESOURCEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the descriptor index of the next key, or null once the object
        // ends. Any index that does not match is skipped with its value, so later keys still
        // parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESTINATIONRESOURCEARN_DESCRIPTOR.index -> builder.destinationResourceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs even when the key never appeared, as with an empty object.
    builder.correctErrors()
    return builder.build()
}
