/*
 * Builds the JSON request body for PutDestination. It declares four fields with their JSON names
 * and kinds, writes each non-null request property into one JSON object and returns the serialized
 * bytes.
 */
@file:JvmName("PutDestinationOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for the `PutDestination` operation.
 *
 * This uses the `awsJson1_1` protocol.
 */
internal fun serializePutDestinationOperationBody(context: ExecutionContext, input: PutDestinationRequest): ByteArray {
        // A new serializer is made on every call, so no output is shared between requests.
        val serializer = JsonSerializer()
        val destinationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationName"))
        val roleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
        val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
        val targetArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))
        // The object descriptor lists every field the struct may hold, and the block below writes
        // through these same descriptor instances.
        val objDescriptor = SdkObjectDescriptor.build {
            field(destinationNameDescriptor)
            field(roleArnDescriptor)
            field(tagsDescriptor)
            field(targetArnDescriptor)
        }
        serializer.serializeStruct(objDescriptor) {
            // Null properties are skipped, so their key is absent rather than written as JSON
            // null; a request with only destinationName set yields an object with that single key.
            input.destinationName?.let { field(destinationNameDescriptor, it) }
            input.roleArn?.let { field(roleArnDescriptor, it) }
            // Tags are written as a nested JSON object with one entry per map pair, and a non-null
            // but empty map still produces an empty object.
            if (input.tags != null) {
                mapField(tagsDescriptor) {
                    input.tags.forEach { (key, value) -> entry(key, value) }
                }
            }
            input.targetArn?.let { field(targetArnDescriptor, it) }
        }
        return serializer.toByteArray()
    }
