/*
 * Turns an UpdateLogAnomalyDetectorRequest into a POST request whose body is a JSON object holding
 * only the request's set members. The descriptors give each JSON key and its serial kind. The body
 * function walks the request through those descriptors. The serializer class wraps the resulting
 * bytes in an HTTP request aimed at the root path with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLogAnomalyDetectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("anomalyDetectorArn"))

private val ANOMALYVISIBILITYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("anomalyVisibilityTime"))

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))

private val EVALUATIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("evaluationFrequency"))

private val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))

/**
 * Groups the five field descriptors into the object description that serializeStruct uses to open
 * and close the JSON object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ANOMALYDETECTORARN_DESCRIPTOR)
    field(ANOMALYVISIBILITYTIME_DESCRIPTOR)
    field(ENABLED_DESCRIPTOR)
    field(EVALUATIONFREQUENCY_DESCRIPTOR)
    field(FILTERPATTERN_DESCRIPTOR)
}

internal fun serializeUpdateLogAnomalyDetectorOperationBody(context: ExecutionContext, input: UpdateLogAnomalyDetectorRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each member is written only when non-null, so an unset member leaves no key at all rather
    // than a JSON null; e.g. a request with only enabled = false set yields {"enabled":false}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
        input.anomalyVisibilityTime?.let { field(ANOMALYVISIBILITYTIME_DESCRIPTOR, it) }
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        // The enum is written as the wire string from its value property, not as its Kotlin name.
        input.evaluationFrequency?.let { field(EVALUATIONFREQUENCY_DESCRIPTOR, it.value) }
        input.filterPattern?.let { field(FILTERPATTERN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal class UpdateLogAnomalyDetectorOperationSerializer : HttpSerializer.NonStreaming<UpdateLogAnomalyDetectorRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLogAnomalyDetectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body bytes come from the function above, which uses the same descriptors for every
        // call.
        val payload = serializeUpdateLogAnomalyDetectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // already placed on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
