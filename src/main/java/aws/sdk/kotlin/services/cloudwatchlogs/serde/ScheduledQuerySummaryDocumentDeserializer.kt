/*
 * Reads one JSON object into a ScheduledQuerySummary. It uses the same pattern as the other
 * document readers: eleven descriptors are registered in an object descriptor, and a loop maps
 * each key index to a typed read and a builder property until the object ends. One field,
 * destinationConfiguration, is a nested object, so its reader is called recursively on the same
 * deserializer in the middle of the loop. Once the loop ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ExecutionStatus
import aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduleType
import aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQueryState
import aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQuerySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScheduledQuerySummaryDocument(deserializer: Deserializer): ScheduledQuerySummary {
    val builder = ScheduledQuerySummary.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("creationTime"))
    val DESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destinationConfiguration"))
    val LASTEXECUTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lastExecutionStatus"))
    val LASTTRIGGEREDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastTriggeredTime"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastUpdatedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduleExpression"))
    val SCHEDULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scheduleType"))
    val SCHEDULEDQUERYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduledQueryArn"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timezone"))
    // The order of the field calls fixes the indices. For example, creationTime is 0, name is 5
    // and timezone is 10. Reordering these calls would change which branch each key reaches.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DESTINATIONCONFIGURATION_DESCRIPTOR)
        field(LASTEXECUTIONSTATUS_DESCRIPTOR)
        field(LASTTRIGGEREDTIME_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEDULEEXPRESSION_DESCRIPTOR)
        field(SCHEDULETYPE_DESCRIPTOR)
        field(SCHEDULEDQUERYARN_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // creationTime, lastTriggeredTime and lastUpdatedTime are read as Long values
                // taken directly from the JSON numbers, with no conversion here.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeLong()
                // The nested object is read through the outer deserializer, not the struct
                // iterator. It is consumed in full before the loop asks for the next key, so the
                // outer loop then resumes at the key that follows it.
                DESTINATIONCONFIGURATION_DESCRIPTOR.index -> builder.destinationConfiguration = deserializeDestinationConfigurationDocument(deserializer)
                // The three enum fields (lastExecutionStatus, scheduleType, state) are read as
                // strings and then mapped by their enum type's fromValue.
                LASTEXECUTIONSTATUS_DESCRIPTOR.index -> builder.lastExecutionStatus = ExecutionStatus.fromValue(deserializeString())
                LASTTRIGGEREDTIME_DESCRIPTOR.index -> builder.lastTriggeredTime = deserializeLong()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCHEDULEEXPRESSION_DESCRIPTOR.index -> builder.scheduleExpression = deserializeString()
                SCHEDULETYPE_DESCRIPTOR.index -> builder.scheduleType = ScheduleType.fromValue(deserializeString())
                SCHEDULEDQUERYARN_DESCRIPTOR.index -> builder.scheduledQueryArn = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = ScheduledQueryState.fromValue(deserializeString())
                TIMEZONE_DESCRIPTOR.index -> builder.timezone = deserializeString()
                // The end of the object leaves the loop. Any key that matches none of the eleven
                // descriptors is skipped. If a key appears twice, the last value read is kept.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after all fields are read and before build, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
