/*
 * Parses PutLogEvents responses on both paths. throwPutLogEventsError reads the error code and
 * message, maps three codes to typed exceptions, and throws. deserializePutLogEventsOperationBody
 * reads only rejectedEntityInfo from a successful body and skips every other key.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Never returns: a mapped code gives its modeled exception, any other the base service exception.
 */
internal fun throwPutLogEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall holds the response rebuilt with the payload bytes, and it is what the per-code
    // deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure throws a base exception whose cause is the parse error. Its metadata holds
    // the response but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only three codes get typed exceptions here. Any other code, for example
    // "LimitExceededException", falls to the base exception with the service message.
    val ex = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutLogEventsOperationBody(builder: PutLogEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REJECTEDENTITYINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rejectedEntityInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REJECTEDENTITYINFO_DESCRIPTOR)
    }

    // deserializeRejectedEntityInfoDocument reads the nested object from the same deserializer, so
    // the outer loop resumes after it. A body without that key leaves the field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REJECTEDENTITYINFO_DESCRIPTOR.index -> builder.rejectedEntityInfo = deserializeRejectedEntityInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
