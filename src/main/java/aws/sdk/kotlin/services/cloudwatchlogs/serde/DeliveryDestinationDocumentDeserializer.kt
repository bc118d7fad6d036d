/*
 * Reads a DeliveryDestination from the JSON object at the deserializer's position, key by key,
 * until findNextFieldIndex reports the end. String values go straight into the builder, and
 * outputFormat passes through OutputFormat.fromValue. deliveryDestinationConfiguration is read by
 * a nested call on the same deserializer.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeliveryDestination
import aws.sdk.kotlin.services.cloudwatchlogs.model.OutputFormat
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a DeliveryDestination; keys it does not know are skipped.
 */
internal fun deserializeDeliveryDestinationDocument(deserializer: Deserializer): DeliveryDestination {
    val builder = DeliveryDestination.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DELIVERYDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deliveryDestinationConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("outputFormat"))
    // Each registered descriptor gets the index that findNextFieldIndex returns when its JSON key
    // appears. Keys that are not registered fall to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DELIVERYDESTINATIONCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTFORMAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The nested call consumes the whole inner object, so the loop resumes at the next
                // key of this one.
                DELIVERYDESTINATIONCONFIGURATION_DESCRIPTOR.index -> builder.deliveryDestinationConfiguration = deserializeDeliveryDestinationConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // outputFormat is read as a string first and only then mapped to the enum through
                // fromValue.
                OUTPUTFORMAT_DESCRIPTOR.index -> builder.outputFormat = OutputFormat.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
