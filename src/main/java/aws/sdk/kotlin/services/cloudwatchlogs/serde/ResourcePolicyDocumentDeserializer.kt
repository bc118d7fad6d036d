/*
 * Reads a ResourcePolicy from one JSON object in the caller's Deserializer. It fills five builder
 * members by key and converts the policyScope string to a PolicyScope value.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope
import aws.sdk.kotlin.services.cloudwatchlogs.model.ResourcePolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a ResourcePolicy; unknown keys are skipped.
 */
internal fun deserializeResourcePolicyDocument(deserializer: Deserializer): ResourcePolicy {
    val builder = ResourcePolicy.Builder()
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastUpdatedTime"))
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val POLICYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyScope"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
    // field() registers the descriptors in this order. findNextFieldIndex answers with the index
    // of the descriptor whose JSON name matches the current key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(POLICYDOCUMENT_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(POLICYSCOPE_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }

    // Given {"policyName":"p","lastUpdatedTime":1000,"other":true}, policyName becomes "p" and
    // lastUpdatedTime becomes 1000. The other key is skipped, and the remaining members stay
    // unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // lastUpdatedTime is read as a JSON number into a Long; the other four members are
                // read as strings.
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeLong()
                POLICYDOCUMENT_DESCRIPTOR.index -> builder.policyDocument = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                // The value arrives as a string, and PolicyScope.fromValue turns it into the
                // model's enum.
                POLICYSCOPE_DESCRIPTOR.index -> builder.policyScope = PolicyScope.fromValue(deserializeString())
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
