/*
 * Reads one JSON object into a SyslogConfiguration, taking createdAt as a long, logGroupArn and
 * vpcEndpointId as strings, and sourceType as an enum. Each key is matched against the descriptors
 * in a loop that ends when the object has no more keys. Keys that match no descriptor are skipped,
 * and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.SyslogConfiguration
import aws.sdk.kotlin.services.cloudwatchlogs.model.SyslogSourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSyslogConfigurationDocument(deserializer: Deserializer): SyslogConfiguration {
    val builder = SyslogConfiguration.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("createdAt"))
    val LOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupArn"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceType"))
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcEndpointId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(LOGGROUPARN_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeLong()
                LOGGROUPARN_DESCRIPTOR.index -> builder.logGroupArn = deserializeString()
                // The enum arrives as a string and is converted by SyslogSourceType.fromValue, so
                // the builder receives only the converted value, never the raw text.
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = deserializeString().let { SyslogSourceType.fromValue(it) }
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeString()
                // A null index means the end of the object was reached, so the loop stops and the
                // builder is completed below.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
