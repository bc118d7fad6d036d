/*
 * Reads one JSON object into a ConfigurationTemplate. It builds a field descriptor for each JSON
 * key, registers them in an object descriptor, and then loops over the fields the deserializer
 * reports, writing each value into a builder. List fields are collected element by element, and a
 * null element raises DeserializationException. Enum fields are read as strings and mapped with
 * fromValue. Nested objects are handed to other document deserializers, and unknown keys are
 * skipped. Once the object ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ConfigurationTemplate
import aws.sdk.kotlin.services.cloudwatchlogs.model.DeliveryDestinationType
import aws.sdk.kotlin.services.cloudwatchlogs.model.DeliverySourceConfigurationSchema
import aws.sdk.kotlin.services.cloudwatchlogs.model.OutputFormat
import aws.sdk.kotlin.services.cloudwatchlogs.model.RecordField
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Extension on Deserializer that reads the template object starting at the receiver's current
 * position. Fields missing from the JSON are left unset on the builder until correctErrors runs.
 */
internal fun Deserializer.deserializeConfigurationTemplateDocument(): ConfigurationTemplate {
    val builder = ConfigurationTemplate.Builder()
    // findNextFieldIndex reports each descriptor's index, and the when branches below match on
    // these indexes. A new field needs both a descriptor here and a registration in
    // OBJ_DESCRIPTOR, or its key falls through to skipValue.
    val ALLOWEDACTIONFORALLOWVENDEDLOGSDELIVERYFORRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("allowedActionForAllowVendedLogsDeliveryForResource"))
    val ALLOWEDFIELDDELIMITERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedFieldDelimiters"))
    val ALLOWEDFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedFields"))
    val ALLOWEDOUTPUTFORMATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedOutputFormats"))
    val ALLOWEDSUFFIXPATHFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedSuffixPathFields"))
    val DEFAULTDELIVERYCONFIGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultDeliveryConfigValues"))
    val DELIVERYDESTINATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deliveryDestinationType"))
    val DELIVERYSOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deliverySourceConfiguration"))
    val LOGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logType"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val S3TABLESINTEGRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3TablesIntegration"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
    // field() registers each descriptor with this object descriptor. findNextFieldIndex uses it to
    // map an incoming JSON key such as "logType" to the matching descriptor index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDACTIONFORALLOWVENDEDLOGSDELIVERYFORRESOURCE_DESCRIPTOR)
        field(ALLOWEDFIELDDELIMITERS_DESCRIPTOR)
        field(ALLOWEDFIELDS_DESCRIPTOR)
        field(ALLOWEDOUTPUTFORMATS_DESCRIPTOR)
        field(ALLOWEDSUFFIXPATHFIELDS_DESCRIPTOR)
        field(DEFAULTDELIVERYCONFIGVALUES_DESCRIPTOR)
        field(DELIVERYDESTINATIONTYPE_DESCRIPTOR)
        field(DELIVERYSOURCECONFIGURATION_DESCRIPTOR)
        field(LOGTYPE_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(S3TABLESINTEGRATION_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
    }

    // Each pass handles exactly one key. The JSON keys may arrive in any order, and a repeated key
    // overwrites the earlier value on the builder.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOWEDACTIONFORALLOWVENDEDLOGSDELIVERYFORRESOURCE_DESCRIPTOR.index -> builder.allowedActionForAllowVendedLogsDeliveryForResource = deserializeString()
                // Each list is read into a fresh mutable list, which then replaces the builder
                // property as a whole. For example, ["a", null] throws at the second element,
                // while [] yields an empty list.
                ALLOWEDFIELDDELIMITERS_DESCRIPTOR.index -> builder.allowedFieldDelimiters = deserializeList(ALLOWEDFIELDDELIMITERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            // A JSON null inside the array is rejected rather than skipped, so one
                            // bad element fails the whole template.
                            throw DeserializationException("Invalid server response, missing required field from 'allowedFieldDelimiters'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                ALLOWEDFIELDS_DESCRIPTOR.index -> builder.allowedFields = deserializeList(ALLOWEDFIELDS_DESCRIPTOR) {
                    val col0 = mutableListOf<RecordField>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // The element is parsed by passing the outer Deserializer to
                            // deserializeRecordFieldDocument, not the list-scoped receiver that
                            // the other element readers use.
                            deserializeRecordFieldDocument(this@deserializeConfigurationTemplateDocument)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'allowedFields'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                ALLOWEDOUTPUTFORMATS_DESCRIPTOR.index -> builder.allowedOutputFormats = deserializeList(ALLOWEDOUTPUTFORMATS_DESCRIPTOR) {
                    val col0 = mutableListOf<OutputFormat>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            val el1 = deserializeString()
                            // The wire value is a string, which is converted to an OutputFormat
                            // only after it has been read.
                            OutputFormat.fromValue(el1)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'allowedOutputFormats'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                ALLOWEDSUFFIXPATHFIELDS_DESCRIPTOR.index -> builder.allowedSuffixPathFields = deserializeList(ALLOWEDSUFFIXPATHFIELDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'allowedSuffixPathFields'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The nested object is read in place by its own deserializer, which consumes the
                // whole value before the loop asks for the next key.
                DEFAULTDELIVERYCONFIGVALUES_DESCRIPTOR.index -> builder.defaultDeliveryConfigValues = deserializeConfigurationTemplateDeliveryConfigValuesDocument()
                DELIVERYDESTINATIONTYPE_DESCRIPTOR.index -> {
                    // The enum is read as a plain string first and then mapped by
                    // DeliveryDestinationType.fromValue.
                    builder.deliveryDestinationType = deserializeString().let { DeliveryDestinationType.fromValue(it) }
                }
                DELIVERYSOURCECONFIGURATION_DESCRIPTOR.index -> builder.deliverySourceConfiguration = deserializeList(DELIVERYSOURCECONFIGURATION_DESCRIPTOR) {
                    val col0 = mutableListOf<DeliverySourceConfigurationSchema>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeDeliverySourceConfigurationSchemaDocument()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'deliverySourceConfiguration'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                LOGTYPE_DESCRIPTOR.index -> builder.logType = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // Like defaultDeliveryConfigValues, this is a nested struct that is fully consumed
                // by its own deserializer.
                S3TABLESINTEGRATION_DESCRIPTOR.index -> builder.s3TablesIntegration = deserializeS3TablesIntegrationDocument()
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeString()
                // A null index means the object has no more fields, and the labeled break leaves
                // the while loop, not only the when. Any other index not listed above goes to
                // skipValue, so unexpected keys are consumed and ignored instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every key has been processed, whatever fields were present, and just before
    // build.
    builder.correctErrors()
    return builder.build()
}
