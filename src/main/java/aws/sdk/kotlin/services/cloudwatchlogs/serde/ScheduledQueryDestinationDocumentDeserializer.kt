/*
 * Turns one JSON object from the deserializer into a ScheduledQueryDestination. It registers five
 * field descriptors, each tied to a JSON key, in an object descriptor. A loop then asks for the
 * index of the next key, decodes that value into the matching builder property, and stops at the
 * end of the object; the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ActionStatus
import aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQueryDestination
import aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQueryDestinationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScheduledQueryDestinationDocument(deserializer: Deserializer): ScheduledQueryDestination {
    val builder = ScheduledQueryDestination.Builder()
    val DESTINATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationIdentifier"))
    val DESTINATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("destinationType"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val PROCESSEDIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("processedIdentifier"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // Indices follow the order of the field calls, so destinationIdentifier is index 0 and status
    // is index 4; the when branches below compare against these.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONIDENTIFIER_DESCRIPTOR)
        field(DESTINATIONTYPE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(PROCESSEDIDENTIFIER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                DESTINATIONIDENTIFIER_DESCRIPTOR.index -> builder.destinationIdentifier = deserializeString()
                // The type and status values arrive as JSON strings and are mapped to their enum
                // types by fromValue.
                DESTINATIONTYPE_DESCRIPTOR.index -> builder.destinationType = ScheduledQueryDestinationType.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                PROCESSEDIDENTIFIER_DESCRIPTOR.index -> builder.processedIdentifier = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ActionStatus.fromValue(deserializeString())
                // null marks the end of the object. A key that matches no descriptor reaches else
                // and its value is skipped. A repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read, so it sees every property that was set.
    builder.correctErrors()
    return builder.build()
}
