/*
 * Writes an UpdateScheduledQueryRequest as a JSON object and returns its bytes for the request
 * body. Each request field has a descriptor that gives its JSON key. Null fields are left out of
 * the output entirely. Enums are written as their string value, the nested destination
 * configuration is handed to its own serializer, and the list is written element by element.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateScheduledQueryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Field values are read only from input, and the descriptors are rebuilt on every call.
 */
internal fun serializeUpdateScheduledQueryOperationBody(context: ExecutionContext, input: UpdateScheduledQueryRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destinationConfiguration"))
    val ENDTIMEOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("endTimeOffset"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val LOGGROUPIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupIdentifiers"))
    val QUERYLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("queryLanguage"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val SCHEDULEENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("scheduleEndTime"))
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduleExpression"))
    val SCHEDULESTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("scheduleStartTime"))
    val STARTTIMEOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startTimeOffset"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timezone"))
    // All descriptors are registered on the object descriptor before serializeStruct opens the
    // JSON object with it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DESTINATIONCONFIGURATION_DESCRIPTOR)
        field(ENDTIMEOFFSET_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(LOGGROUPIDENTIFIERS_DESCRIPTOR)
        field(QUERYLANGUAGE_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(SCHEDULEENDTIME_DESCRIPTOR)
        field(SCHEDULEEXPRESSION_DESCRIPTOR)
        field(SCHEDULESTARTTIME_DESCRIPTOR)
        field(STARTTIMEOFFSET_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }
    // Every field is written only when it is non-null, so an unset field is absent from the JSON
    // rather than sent as null. Keys come out in the order of the statements below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The nested structure is written by serializeDestinationConfigurationDocument through the
        // function reference, inside this same JSON object.
        input.destinationConfiguration?.let { field(DESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeDestinationConfigurationDocument) }
        input.endTimeOffset?.let { field(ENDTIMEOFFSET_DESCRIPTOR, it) }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }
        // A non-null list is always written, so an empty list is sent as [] while a null list is
        // omitted. For example, listOf("a", "b") becomes ["a","b"].
        if (input.logGroupIdentifiers != null) {
            listField(LOGGROUPIDENTIFIERS_DESCRIPTOR) {
                for (el0 in input.logGroupIdentifiers) {
                    serializeString(el0)
                }
            }
        }
        // Enum fields send their value string, not the Kotlin constant name. state uses the same
        // rule.
        input.queryLanguage?.let { field(QUERYLANGUAGE_DESCRIPTOR, it.value) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.scheduleEndTime?.let { field(SCHEDULEENDTIME_DESCRIPTOR, it) }
        input.scheduleExpression?.let { field(SCHEDULEEXPRESSION_DESCRIPTOR, it) }
        input.scheduleStartTime?.let { field(SCHEDULESTARTTIME_DESCRIPTOR, it) }
        input.startTimeOffset?.let { field(STARTTIMEOFFSET_DESCRIPTOR, it) }
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
        input.timezone?.let { field(TIMEZONE_DESCRIPTOR, it) }
    }
    // Once serializeStruct returns, the object is closed, and these bytes are the complete body.
    return serializer.toByteArray()
}
