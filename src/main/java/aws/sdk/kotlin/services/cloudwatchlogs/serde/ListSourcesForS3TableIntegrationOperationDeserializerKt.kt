/*
 * Decodes ListSourcesForS3TableIntegration responses in two paths. A failed call goes to the error
 * function, which parses the error code and message, builds the modeled exception for five known
 * codes or the base exception otherwise, attaches metadata from the wrapped response and throws. A
 * successful body is read key by key into the response builder, keeping nextToken and the sources
 * list and skipping any other key. The JvmName annotation fixes the JVM class name that holds
 * these top-level functions.
 */
@file:JvmName("ListSourcesForS3TableIntegrationOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListSourcesForS3TableIntegrationResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.S3TableIntegrationSource
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList

/**
 * Always throws: the modeled exception for a known error code, else a CloudWatchLogsException with
 * the service's message.
 */
internal fun throwListSourcesForS3TableIntegrationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy carries the payload as its response body, and it, not the original call, goes to
    // each per-code deserializer.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The parser is given both the original headers and the raw payload to find the code and
        // message.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is rethrown as the base exception with the parser's error as cause and
        // metadata set without error details.
        val baseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }

    // Example: a code of "ResourceNotFoundException" goes to its own deserializer, while a null
    // code or one not listed, such as "ThrottlingException" here, falls to else.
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

internal fun deserializeListSourcesForS3TableIntegrationOperationBody(builder: ListSourcesForS3TableIntegrationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives null only at the end of the object, which breaks the loop; any
        // unknown key is skipped, and a repeated key replaces the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SOURCES_DESCRIPTOR.index -> builder.sources =
                    deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<S3TableIntegrationSource>()
                        while (hasNextElement()) {
                            // A null element rejects the whole response.
                            val el0 = if (nextHasValue()) deserializeS3TableIntegrationSourceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'sources'.")
                            col0.add(el0)
                        }
                        // An empty JSON array yields an empty list, not a null one.
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
