/*
 * Parses a DeliverySourceConfigurationSchema from the JSON object at the current position, and is
 * called as an extension on the deserializer. The description and propertyName keys set the
 * matching builder properties. The loop ends at the object's end, and then correctErrors and build
 * produce the schema.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeliverySourceConfigurationSchema
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a DeliverySourceConfigurationSchema; keys it does not know are skipped.
 */
internal fun Deserializer.deserializeDeliverySourceConfigurationSchemaDocument(): DeliverySourceConfigurationSchema {
    val builder = DeliverySourceConfigurationSchema.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val PROPERTYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertyName"))
    // Only these two descriptors are registered, so any other key goes to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(PROPERTYNAME_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                PROPERTYNAME_DESCRIPTOR.index -> builder.propertyName = deserializeString()
                // null marks the end of the object, and a missing key just leaves that property
                // unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
