/*
 * Turns the HTTP reply of an UpdateScheduledQuery call into either an UpdateScheduledQueryResponse
 * or a thrown exception. deserialize checks the status first. A non-success status goes to
 * throwUpdateScheduledQueryError, which never returns, so the body is only parsed on success. On
 * success, deserializeUpdateScheduledQueryOperationBody reads the JSON body into a builder that
 * deserialize owns, and the response is built afterwards. On the error path, the error code read
 * from the headers and payload picks a typed exception deserializer, and service error metadata is
 * attached before the throw.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ExecutionStatus
import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryLanguage
import aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduleType
import aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQueryState
import aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateScheduledQueryResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The HTTP layer calls this once per reply, passing the reply body already read into memory as
 * payload.
 */
class UpdateScheduledQueryOperationDeserializer : HttpDeserializer.NonStreaming<UpdateScheduledQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateScheduledQueryResponse {
        val response = call.response
        // The throw helper's return type is Nothing, so control never passes this line on a failed
        // status.
        if (!response.status.isSuccess()) throwUpdateScheduledQueryError(context, call, payload)
        val builder = UpdateScheduledQueryResponse.Builder()
        // A null payload leaves every builder field unset, and the response is still built, with
        // all fields absent.
        if (payload != null) deserializeUpdateScheduledQueryOperationBody(builder, payload)
        // The builder's correctErrors step runs on both paths, whether the body was parsed or the
        // payload was null.
        return builder.apply { correctErrors() }.build()
    }
}

/**
 * Error parsing runs in two stages: first read the error code and message, then hand the whole
 * reply to the deserializer for that code.
 */
internal fun throwUpdateScheduledQueryError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response with the payload attached, so the typed deserializers
    // and the metadata step read the same bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If this throws, it becomes a CloudWatchLogsException that keeps the parse failure as its
        // cause.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        // No error details exist here, so null is passed and only response-level metadata is
        // attached.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Unknown or missing error codes fall back to the generic service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Metadata is attached to the typed exception or to the fallback alike. It comes from the
    // wrapped response plus the parsed code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors below are local, so they are rebuilt on every call. Each JSON key name must
 * match the server's field name exactly, or that value falls to skipValue and stays unset.
 */
internal fun deserializeUpdateScheduledQueryOperationBody(builder: UpdateScheduledQueryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destinationConfiguration"))
    val ENDTIMEOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("endTimeOffset"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val LASTEXECUTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lastExecutionStatus"))
    val LASTTRIGGEREDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastTriggeredTime"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastUpdatedTime"))
    val LOGGROUPIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupIdentifiers"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUERYLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("queryLanguage"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val SCHEDULEENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("scheduleEndTime"))
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduleExpression"))
    val SCHEDULESTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("scheduleStartTime"))
    val SCHEDULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scheduleType"))
    val SCHEDULEDQUERYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduledQueryArn"))
    val STARTTIMEOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startTimeOffset"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timezone"))
    // Each field descriptor gets its index when it is added here. findNextFieldIndex reports those
    // indexes, so a descriptor that is left out of this block can never match a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DESTINATIONCONFIGURATION_DESCRIPTOR)
        field(ENDTIMEOFFSET_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(LASTEXECUTIONSTATUS_DESCRIPTOR)
        field(LASTTRIGGEREDTIME_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(LOGGROUPIDENTIFIERS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUERYLANGUAGE_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(SCHEDULEENDTIME_DESCRIPTOR)
        field(SCHEDULEEXPRESSION_DESCRIPTOR)
        field(SCHEDULESTARTTIME_DESCRIPTOR)
        field(SCHEDULETYPE_DESCRIPTOR)
        field(SCHEDULEDQUERYARN_DESCRIPTOR)
        field(STARTTIMEOFFSET_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }

    // Keys may arrive in any order. Each pass reads one key and its value, and the loop ends when
    // findNextFieldIndex returns null at the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeLong()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested object is read with the same deserializer, so its whole value is
                // consumed before the next key is looked up.
                DESTINATIONCONFIGURATION_DESCRIPTOR.index -> builder.destinationConfiguration = deserializeDestinationConfigurationDocument(deserializer)
                ENDTIMEOFFSET_DESCRIPTOR.index -> builder.endTimeOffset = deserializeLong()
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                // Enums are read as plain strings and mapped through fromValue. The same pattern
                // covers queryLanguage, scheduleType and state.
                LASTEXECUTIONSTATUS_DESCRIPTOR.index -> builder.lastExecutionStatus = ExecutionStatus.fromValue(deserializeString())
                LASTTRIGGEREDTIME_DESCRIPTOR.index -> builder.lastTriggeredTime = deserializeLong()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeLong()
                // The list is built locally and assigned only after the array is fully read. An
                // empty JSON array gives an empty list, not null.
                LOGGROUPIDENTIFIERS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(LOGGROUPIDENTIFIERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null array element fails the whole response with a
                            // DeserializationException instead of being dropped. For example,
                            // ["a", null] throws at the second element.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'logGroupIdentifiers'.")
                            col0.add(el0)
                        }
                    }
                    builder.logGroupIdentifiers = col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUERYLANGUAGE_DESCRIPTOR.index -> builder.queryLanguage = QueryLanguage.fromValue(deserializeString())
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeString()
                SCHEDULEENDTIME_DESCRIPTOR.index -> builder.scheduleEndTime = deserializeLong()
                SCHEDULEEXPRESSION_DESCRIPTOR.index -> builder.scheduleExpression = deserializeString()
                SCHEDULESTARTTIME_DESCRIPTOR.index -> builder.scheduleStartTime = deserializeLong()
                SCHEDULETYPE_DESCRIPTOR.index -> builder.scheduleType = ScheduleType.fromValue(deserializeString())
                SCHEDULEDQUERYARN_DESCRIPTOR.index -> builder.scheduledQueryArn = deserializeString()
                STARTTIMEOFFSET_DESCRIPTOR.index -> builder.startTimeOffset = deserializeLong()
                STATE_DESCRIPTOR.index -> builder.state = ScheduledQueryState.fromValue(deserializeString())
                TIMEZONE_DESCRIPTOR.index -> builder.timezone = deserializeString()
                // A key with no matching descriptor lands in else. skipValue consumes its value so
                // that the next findNextFieldIndex starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
