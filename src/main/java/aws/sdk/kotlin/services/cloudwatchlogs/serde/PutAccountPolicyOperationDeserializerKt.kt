/*
 * Handles both outcomes of a PutAccountPolicy response. throwPutAccountPolicyError turns an error
 * response into an exception. deserializePutAccountPolicyOperationBody reads the accountPolicy
 * member of a success payload into the response builder. For errors, RestJsonErrorDeserializer
 * first reads the code and message from the headers and payload. The code then chooses a
 * per-exception deserializer, which reads the same payload again through a copied call.
 */
@file:JvmName("PutAccountPolicyOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutAccountPolicyResponse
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
 * Always throws: a code this operation can return becomes its modeled exception, any other the base
 * exception with the service's message.
 */
internal fun throwPutAccountPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload gives the response the already-read bytes as its body. The copied call handed to
    // the exception deserializers and to setAseErrorMetadata therefore carries the payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }
    // Matching is exact on the code string. For example, "LimitExceededException" returns the
    // result of LimitExceededExceptionDeserializer. An unlisted code such as
    // "ResourceNotFoundException" falls to the base exception carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Metadata is attached after the choice, so typed and base exceptions alike carry the wrapped
    // response and the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializePutAccountPolicyOperationBody(builder: PutAccountPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCOUNTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accountPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTPOLICY_DESCRIPTOR)
    }
    // Only accountPolicy is kept; any other top-level key is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeAccountPolicyDocument reads the nested object from the same
                // deserializer, and the loop resumes after it.
                ACCOUNTPOLICY_DESCRIPTOR.index -> builder.accountPolicy = deserializeAccountPolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
