/*
 * Reads one subscription filter JSON object into a SubscriptionFilter. It builds field descriptors
 * and registers them in an object descriptor, then walks the object's fields one at a time,
 * writing each recognised value into a builder. Unknown keys are skipped, and the emitSystemFields
 * array becomes a list of strings. The builder is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Distribution
import aws.sdk.kotlin.services.cloudwatchlogs.model.SubscriptionFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSubscriptionFilterDocument(deserializer: Deserializer): SubscriptionFilter {
    val builder = SubscriptionFilter.Builder()
    // Descriptors are rebuilt on every call, and each pairs a JSON key with the kind of value the
    // deserializer should expect for it.
    val APPLYONTRANSFORMEDLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("applyOnTransformedLogs"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("creationTime"))
    val DESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationArn"))
    val DISTRIBUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("distribution"))
    val EMITSYSTEMFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("emitSystemFields"))
    val FIELDSELECTIONCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldSelectionCriteria"))
    val FILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterName"))
    val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    // Each field descriptor must be registered here, because the when below matches on descriptor
    // indexes that findNextFieldIndex can only report for fields this object descriptor knows.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLYONTRANSFORMEDLOGS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESTINATIONARN_DESCRIPTOR)
        field(DISTRIBUTION_DESCRIPTOR)
        field(EMITSYSTEMFIELDS_DESCRIPTOR)
        field(FIELDSELECTIONCRITERIA_DESCRIPTOR)
        field(FILTERNAME_DESCRIPTOR)
        field(FILTERPATTERN_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known key, null once the object ends,
            // or another value for a key not listed; unlisted keys go to skipValue so extra fields
            // do not stop parsing. A key repeated in the payload is assigned twice, and the later
            // value wins.
            when (findNextFieldIndex()) {
                APPLYONTRANSFORMEDLOGS_DESCRIPTOR.index -> builder.applyOnTransformedLogs = deserializeBoolean()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeLong()
                DESTINATIONARN_DESCRIPTOR.index -> builder.destinationArn = deserializeString()
                // The enum arrives as a JSON string and is mapped through Distribution.fromValue
                // rather than stored as the raw string.
                DISTRIBUTION_DESCRIPTOR.index -> builder.distribution = Distribution.fromValue(deserializeString())
                // An empty JSON array produces an empty list, so the field is set rather than left
                // unset.
                EMITSYSTEMFIELDS_DESCRIPTOR.index -> builder.emitSystemFields = deserializer.deserializeList(EMITSYSTEMFIELDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read with DeserializationException; for
                        // example ["a", null] fails at the second element instead of dropping it.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'emitSystemFields'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                FIELDSELECTIONCRITERIA_DESCRIPTOR.index -> builder.fieldSelectionCriteria = deserializeString()
                FILTERNAME_DESCRIPTOR.index -> builder.filterName = deserializeString()
                FILTERPATTERN_DESCRIPTOR.index -> builder.filterPattern = deserializeString()
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // Reaching the end of the object is the only way out of this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees all the values the payload
    // supplied or left absent.
    builder.correctErrors()
    return builder.build()
}
