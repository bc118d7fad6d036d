/*
 * Serves DescribeMetricFiltersOperationDeserializer on both paths. On failure,
 * throwDescribeMetricFiltersError parses the error details, maps three codes to their exception
 * deserializers and throws the result with response metadata. On success,
 * deserializeDescribeMetricFiltersOperationBody reads nextToken and the metricFilters array into
 * the builder, each element through deserializeMetricFilterDocument.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeMetricFiltersResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilter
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
internal fun throwDescribeMetricFiltersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload arrives separately from the call, so it is attached to a copy of the response,
    // and that copied call is handed to the exception deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parsing uses the response headers as well as the body, and any exception it throws is
        // caught.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failed parse still throws, as a base exception whose cause is the parse error and
        // whose metadata has no error details.
        val e = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Each modelled branch parses the same payload again through its own deserializer.
    val ex = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Metadata is added after the exception is chosen, so modelled and base exceptions carry the
    // same response and error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeMetricFiltersOperationBody(builder: DescribeMetricFiltersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val METRICFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricFilters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(METRICFILTERS_DESCRIPTOR)
    }
    // Given {"metricFilters":[{...},{...}]} with no nextToken, the builder gets a two-element list
    // and nextToken stays unset; an empty array gives an empty list rather than null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                METRICFILTERS_DESCRIPTOR.index -> builder.metricFilters = deserializer.deserializeList(METRICFILTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricFilter>()
                    while (hasNextElement()) {
                        // A null element fails the whole response rather than being dropped.
                        val el0 = if (nextHasValue()) deserializeMetricFilterDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'metricFilters'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The loop ends only when findNextFieldIndex reports the end of the object with
                // null. Any unknown key is consumed by skipValue, so reading stays aligned with
                // the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
