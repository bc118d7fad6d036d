/*
 * Turns a DescribeConfigurationTemplatesRequest into the JSON bytes of the request body, which
 * DescribeConfigurationTemplatesOperationSerializer places on the HTTP request. Field descriptors
 * pair each request member with its JSON key and value kind, and the object descriptor groups
 * them. serializeStruct then writes one object with a key for each member that is set.
 */
@file:JvmName("DescribeConfigurationTemplatesOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeConfigurationTemplatesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the DescribeConfigurationTemplates request as one JSON object. Null members are left out of the JSON
 * rather than written as null.
 */
internal fun serializeDescribeConfigurationTemplatesOperationBody(context: ExecutionContext, input: DescribeConfigurationTemplatesRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor ties a JSON key to a value kind; the three List kinds are written as JSON
    // arrays of strings.
    val DELIVERYDESTINATIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deliveryDestinationTypes"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val LOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logTypes"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceTypes"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYDESTINATIONTYPES_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(LOGTYPES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
    }
    // For example, a request with only limit = 50 and service set yields an object holding just
    // those two keys; a list that is empty but not null still writes its key with an empty array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deliveryDestinationTypes?.let { list ->
            listField(DELIVERYDESTINATIONTYPES_DESCRIPTOR) {
                // Elements of deliveryDestinationTypes are written through their value property as
                // strings, while logTypes and resourceTypes hold plain strings written as they
                // are.
                for (el0 in list) serializeString(el0.value)
            }
        }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.logTypes?.let { list ->
            listField(LOGTYPES_DESCRIPTOR) {
                for (el0 in list) serializeString(el0)
            }
        }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resourceTypes?.let { list ->
            listField(RESOURCETYPES_DESCRIPTOR) {
                for (el0 in list) serializeString(el0)
            }
        }
        input.service?.let { field(SERVICE_DESCRIPTOR, it) }
    }
    // toByteArray is called after serializeStruct returns, so the bytes hold the complete, closed
    // object.
    return serializer.toByteArray()
}
