/*
 * Parses a ConfigurationTemplateDeliveryConfigValues from the JSON object at the deserializer's
 * current position. Each known key sets one builder property, and recordFields is read element by
 * element into a new list. The loop ends when the object has no keys left, and then correctErrors
 * and build run.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ConfigurationTemplateDeliveryConfigValues
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a ConfigurationTemplateDeliveryConfigValues; keys it does not know are skipped.
 */
internal fun Deserializer.deserializeConfigurationTemplateDeliveryConfigValuesDocument(): ConfigurationTemplateDeliveryConfigValues {
    val builder = ConfigurationTemplateDeliveryConfigValues.Builder()
    val FIELDDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldDelimiter"))
    val RECORDFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recordFields"))
    // Registering the two descriptors here is what lets findNextFieldIndex report their indexes
    // for the keys fieldDelimiter and recordFields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDDELIMITER_DESCRIPTOR)
        field(RECORDFIELDS_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FIELDDELIMITER_DESCRIPTOR.index -> builder.fieldDelimiter = deserializeString()
                RECORDFIELDS_DESCRIPTOR.index -> builder.recordFields = deserializeList(RECORDFIELDS_DESCRIPTOR) {
                    // An empty array gives an empty list, while an absent key leaves recordFields
                    // unset on the builder.
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element throws, so ["a", null] fails at the second element
                        // instead of yielding a one-item list; ["a", "b"] gives a list of two.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'recordFields'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
