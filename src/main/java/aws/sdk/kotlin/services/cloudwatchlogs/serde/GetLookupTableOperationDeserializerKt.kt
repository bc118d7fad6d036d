/*
 * Handles GetLookupTable responses. throwGetLookupTableError turns a failed reply into a thrown
 * exception, and deserializeGetLookupTableOperationBody sets fields on a response builder from a
 * success body. The JvmName annotation sets the JVM class name that holds these top-level
 * functions. The two functions share no state; each builds its own deserializer and descriptors
 * per call.
 */
@file:JvmName("GetLookupTableOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLookupTableResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws: the modeled exception for a known error code, else a CloudWatchLogsException with
 * the service's message.
 */
internal fun throwGetLookupTableError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers below receive wrappedCall, whose response carries the payload bytes
    // already read. wrappedResponse is the same object later given to setAseErrorMetadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed as an error document becomes a CloudWatchLogsException. It
    // carries the parse failure as its cause and null error details, so callers still see the
    // service's base exception type.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }

    // Five codes map to typed exceptions built from the same payload. An unlisted code such as
    // "ThrottlingException" gives a plain CloudWatchLogsException with the parsed message. The
    // declared type lets every branch be handled as the base exception.
    val ex: CloudWatchLogsException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only sets fields on the builder it is given and does not build it. Known keys set their builder
 * property, unknown keys are skipped, and a repeated key overwrites the earlier value. For
 * example, {"lookupTableName":"t","lastUpdatedTime":5,"extra":1} sets lookupTableName to "t" and
 * lastUpdatedTime to 5, and ignores "extra".
 */
internal fun deserializeGetLookupTableOperationBody(builder: GetLookupTableResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastUpdatedTime"))
    val LOOKUPTABLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lookupTableArn"))
    val LOOKUPTABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lookupTableName"))
    val TABLEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableBody"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(LOOKUPTABLEARN_DESCRIPTOR)
        field(LOOKUPTABLENAME_DESCRIPTOR)
        field(TABLEBODY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeLong()
                LOOKUPTABLEARN_DESCRIPTOR.index -> builder.lookupTableArn = deserializeString()
                LOOKUPTABLENAME_DESCRIPTOR.index -> builder.lookupTableName = deserializeString()
                TABLEBODY_DESCRIPTOR.index -> builder.tableBody = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
