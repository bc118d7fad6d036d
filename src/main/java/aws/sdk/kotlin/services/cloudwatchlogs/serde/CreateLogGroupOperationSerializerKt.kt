/*
 * Encodes a CreateLogGroupRequest as a JSON object with up to five members. Field descriptors map
 * each request property to its JSON name and kind. They are grouped into one object descriptor,
 * and serializeStruct then writes only the properties that are non-null. For example, a request
 * with only logGroupName "a" produces {"logGroupName":"a"}.
 */
@file:JvmName("CreateLogGroupOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateLogGroupOperationBody(context: ExecutionContext, input: CreateLogGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are built anew on each call. The JSON names here must match the service's member
    // names exactly, since they become the keys in the body.
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deletionProtectionEnabled"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val LOGGROUPCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logGroupClass"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val CREATE_LOG_GROUP_REQUEST_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(LOGGROUPCLASS_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(CREATE_LOG_GROUP_REQUEST_DESCRIPTOR) {
        // Each null property is skipped rather than written as JSON null, so unset options are
        // absent from the body.
        input.deletionProtectionEnabled?.let {
            field(DELETIONPROTECTIONENABLED_DESCRIPTOR, it)
        }

        input.kmsKeyId?.let {
            field(KMSKEYID_DESCRIPTOR, it)
        }

        input.logGroupClass?.let {
            // The enum is written as its value string, not its Kotlin name.
            field(LOGGROUPCLASS_DESCRIPTOR, it.value)
        }

        input.logGroupName?.let {
            field(LOGGROUPNAME_DESCRIPTOR, it)
        }

        // A null tags map omits the key entirely, while an empty map writes "tags":{}. Entries are
        // written in the map's iteration order.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                   entry(key, value)
                }
            }
        }
    }

    // Returns the finished JSON once the struct block has closed the object.
    return serializer.toByteArray()
}
