/*
 * Writes a DeliveryDestinationConfiguration as a JSON object into a serializer the caller
 * supplies, so it can sit inside a larger document. The function returns nothing and produces no
 * bytes itself.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeliveryDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeliveryDestinationConfigurationDocument(serializer: Serializer, input: DeliveryDestinationConfiguration) {
    val DESTINATIONRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONRESOURCEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // destinationResourceArn is written without a null check, unlike the optional request
        // members above.
        field(DESTINATIONRESOURCEARN_DESCRIPTOR, input.destinationResourceArn)
    }
}
