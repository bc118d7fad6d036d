/*
 * Turns the HTTP result of a GetScheduledQuery call into either a GetScheduledQueryResponse or a
 * thrown exception. GetScheduledQueryOperationDeserializer checks the status first. A non-success
 * status goes to throwGetScheduledQueryError, which reads the error code and picks a typed
 * exception. Otherwise deserializeGetScheduledQueryOperationBody fills a response builder from the
 * JSON body, and the builder is corrected and built. The body reader walks the JSON object key by
 * key, matches each key to a descriptor index and skips keys it does not know.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ExecutionStatus
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetScheduledQueryResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryLanguage
import aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduleType
import aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQueryState
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
 * Declared to return Nothing, so every path throws: either a parse-failure exception or the
 * exception chosen from the error code.
 */
internal fun throwGetScheduledQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload bytes are attached to a copy of the response and call, so each
    // error deserializer below reads the body from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Pulls the error code and message out of the response headers and payload; any exception
        // here is handled by the catch below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still yields a CloudWatchLogsException, with the parse failure
        // as its cause and null error details in its metadata.
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched by exact string, so "ValidationException" goes to
    // ValidationExceptionDeserializer. A code not listed here, or a null code, falls to a plain
    // CloudWatchLogsException carrying the server message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, the fallback included, using the
    // wrapped response and the parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the caller's builder in place; a key absent from the JSON leaves that builder property
 * untouched.
 */
internal fun deserializeGetScheduledQueryOperationBody(builder: GetScheduledQueryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Each descriptor pairs a JSON key with the kind of value expected there, and these
    // descriptors are rebuilt on every call.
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
    // Field indexes follow registration order here, and the loop below matches on those indexes.
    // A descriptor left out of this builder is never matched by the loop below.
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

    // deserializeStruct enters the JSON object described by OBJ_DESCRIPTOR, and the block below
    // reads its fields until the object ends.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. A key
            // that matches no registered descriptor reaches the else branch, where skipValue
            // consumes its value so parsing can continue with the next key.
            when (findNextFieldIndex()) {
                null -> break@loop
                // Time values are stored exactly as the JSON numbers read as Long; nothing here
                // converts units.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeLong()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested object is read by a separate function that shares this deserializer,
                // so the read position moves past the whole sub-object before the next key.
                DESTINATIONCONFIGURATION_DESCRIPTOR.index -> builder.destinationConfiguration = deserializeDestinationConfigurationDocument(deserializer)
                ENDTIMEOFFSET_DESCRIPTOR.index -> builder.endTimeOffset = deserializeLong()
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                // Enum fields arrive as JSON strings and are mapped to their Kotlin enum through
                // fromValue.
                LASTEXECUTIONSTATUS_DESCRIPTOR.index -> builder.lastExecutionStatus = ExecutionStatus.fromValue(deserializeString())
                LASTTRIGGEREDTIME_DESCRIPTOR.index -> builder.lastTriggeredTime = deserializeLong()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeLong()
                // A new list is built on each match and assigned whole, so a JSON array of zero
                // elements gives an empty list rather than leaving the property unset.
                LOGGROUPIDENTIFIERS_DESCRIPTOR.index -> builder.logGroupIdentifiers = run {
                    deserializer.deserializeList(LOGGROUPIDENTIFIERS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()

                        while (hasNextElement()) {
                            // A JSON null element throws DeserializationException, so one null in
                            // the array fails the whole response rather than being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'logGroupIdentifiers'.")
                            }
                            col0.add(el0)
                        }

                        col0
                    }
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
                else -> skipValue()
            }
        }
    }
}

/**
 * Handles only non-streaming responses: the whole body arrives as one byte array or as null.
 */
internal class GetScheduledQueryOperationDeserializer : HttpDeserializer.NonStreaming<GetScheduledQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetScheduledQueryResponse {
        val response = call.response
        // throwGetScheduledQueryError returns Nothing, so an error status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwGetScheduledQueryError(context, call, payload)
        }

        val builder = GetScheduledQueryResponse.Builder()
        // A null payload leaves every builder property unset, and the builder still goes through
        // the two steps below.
        payload?.let { deserializeGetScheduledQueryOperationBody(builder, it) }
        // correctErrors runs before build and runs whether or not a body was parsed, so build sees
        // the builder state as correctErrors leaves it.
        builder.correctErrors()
        return builder.build()
    }
}
