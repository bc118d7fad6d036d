/*
 * Holds the two body handlers for DescribeConfigurationTemplates. For a failed status,
 * throwDescribeConfigurationTemplatesError parses an error code and message, then throws a typed
 * or base exception with metadata attached. For a success,
 * deserializeDescribeConfigurationTemplatesOperationBody reads nextToken and the
 * configurationTemplates list into the builder passed in by
 * DescribeConfigurationTemplatesOperationDeserializer.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ConfigurationTemplate
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeConfigurationTemplatesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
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
 * Always throws: the modelled exception of a known code, otherwise the base exception with the
 * service's message.
 */
internal fun throwDescribeConfigurationTemplatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call gives each exception deserializer a response whose body is the payload
    // already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed throws at once, keeping the parse failure as the
        // cause and attaching no error details.
        val e = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Four codes map to typed exceptions, and each of them is decoded from the same payload.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Metadata goes on whichever exception was chosen, so callers see the response and details in
    // either case.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the given builder from the success body and returns nothing. Fields absent from the JSON
 * stay as they were on the builder.
 */
internal fun deserializeDescribeConfigurationTemplatesOperationBody(builder: DescribeConfigurationTemplatesResponse.Builder, payload: ByteArray) {
    // A fresh JsonDeserializer reads the payload bytes from the start, beginning at the top-level
    // object.
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val CONFIGURATIONTEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurationTemplates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(CONFIGURATIONTEMPLATES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // nextToken is copied as read. For example, the body
                // {"nextToken":"t","configurationTemplates":[]} sets nextToken to "t" and
                // configurationTemplates to an empty list.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                CONFIGURATIONTEMPLATES_DESCRIPTOR.index -> builder.configurationTemplates = deserializer.deserializeList(CONFIGURATIONTEMPLATES_DESCRIPTOR) {
                    val col0 = mutableListOf<ConfigurationTemplate>()
                    // Each element is a full ConfigurationTemplate object, read by an extension on
                    // the same deserializer so that the list position moves past it.
                    while (hasNextElement()) {
                        // A null element fails the whole response rather than being dropped.
                        val el0 = if (nextHasValue()) deserializer.deserializeConfigurationTemplateDocument() else throw DeserializationException("Invalid server response, missing required field from 'configurationTemplates'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The top-level loop stops at the end of the object, and keys other than nextToken
                // and configurationTemplates are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
