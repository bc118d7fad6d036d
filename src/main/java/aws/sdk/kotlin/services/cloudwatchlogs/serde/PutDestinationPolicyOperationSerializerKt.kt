/*
 * Builds the JSON request body for PutDestinationPolicy from three optional request properties. It
 * writes two string fields and one boolean field under their JSON names and returns the bytes.
 */
@file:JvmName("PutDestinationPolicyOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for the `PutDestinationPolicy` operation.
 *
 * This uses the `awsJson1_1` protocol.
 */
internal fun serializePutDestinationPolicyOperationBody(context: ExecutionContext, input: PutDestinationPolicyRequest): ByteArray {
        // A new serializer is made on every call, so no output is shared between requests.
        val serializer = JsonSerializer()
        val accessPolicyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessPolicy"))
        val destinationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationName"))
        // forceUpdate is declared Boolean, so it is written as a JSON true or false literal rather
        // than a quoted string.
        val forceUpdateDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceUpdate"))
        val objDescriptor = SdkObjectDescriptor.build {
            field(accessPolicyDescriptor)
            field(destinationNameDescriptor)
            field(forceUpdateDescriptor)
        }
        serializer.serializeStruct(objDescriptor) {
            input.accessPolicy?.let { field(accessPolicyDescriptor, it) }
            input.destinationName?.let { field(destinationNameDescriptor, it) }
            // Only null is skipped, so a request with just forceUpdate = false still writes
            // {"forceUpdate":false}.
            input.forceUpdate?.let { field(forceUpdateDescriptor, it) }
        }
        return serializer.toByteArray()
    }
