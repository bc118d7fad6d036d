/*
 * Reads a DescribeResourcePolicies HTTP response into a DescribeResourcePoliciesResponse or throws
 * a service exception. The deserializer class checks the status first: a non-success status goes
 * to throwDescribeResourcePoliciesError, which never returns. A success status fills a builder
 * from the JSON body and builds it. The error function parses the error code, picks an exception
 * type by code and attaches response metadata. The body function walks the JSON object and sets
 * nextToken and the resourcePolicies list.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.ResourcePolicy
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

internal class DescribeResourcePoliciesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeResourcePoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeResourcePoliciesResponse {
        val response = call.response
        // Because the throw helper returns Nothing, a failed status such as 400 never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwDescribeResourcePoliciesError(context, call, payload)
        }

        val builder = DescribeResourcePoliciesResponse.Builder()
        // A null payload leaves every builder field unset rather than failing; correctErrors still
        // runs before build.
        payload?.let { deserializeDescribeResourcePoliciesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeResourcePoliciesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes on its response, so the exception deserializers
    // and setAseErrorMetadata can read them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, no code is known, so a generic exception wrapping
        // the parse failure is thrown with null error details.
        val baseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }

    // Codes other than the two listed fall through to a plain CloudWatchLogsException that carries
    // only the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeResourcePoliciesOperationBody(builder: DescribeResourcePoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RESOURCEPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourcePolicies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEPOLICIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Known keys map to descriptor indexes, and null marks the end of the object and ends
            // the loop. Any unrecognized key's value is skipped, so extra fields in the response
            // do not make parsing fail.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESOURCEPOLICIES_DESCRIPTOR.index -> builder.resourcePolicies =
                    deserializer.deserializeList(RESOURCEPOLICIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ResourcePolicy>()
                        while (hasNextElement()) {
                            // A null array element raises DeserializationException, so the list
                            // holds only decoded policies; an empty array yields an empty list,
                            // not null.
                            val el0 = if (nextHasValue()) {
                                deserializeResourcePolicyDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'resourcePolicies'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
