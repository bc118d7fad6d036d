/*
 * Reads one account policy from a JSON object. Six field descriptors pair JSON keys with serial
 * kinds, and the object descriptor registers them. A loop then assigns each matched value to the
 * builder, which is corrected before it is built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AccountPolicy
import aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType
import aws.sdk.kotlin.services.cloudwatchlogs.model.Scope
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into an AccountPolicy; unknown keys are skipped.
 */
internal fun deserializeAccountPolicyDocument(deserializer: Deserializer): AccountPolicy {
    val builder = AccountPolicy.Builder()
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastUpdatedTime"))
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val POLICYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyType"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scope"))
    val SELECTIONCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("selectionCriteria"))
    // The when branches below match on each descriptor's index, so every descriptor read there
    // must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(POLICYDOCUMENT_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(POLICYTYPE_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(SELECTIONCRITERIA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeLong()
                POLICYDOCUMENT_DESCRIPTOR.index -> builder.policyDocument = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                // Enum fields arrive as JSON strings. For example, "policyType" is read with
                // deserializeString and passed to PolicyType.fromValue rather than stored as a raw
                // string.
                POLICYTYPE_DESCRIPTOR.index -> builder.policyType = PolicyType.fromValue(deserializeString())
                SCOPE_DESCRIPTOR.index -> builder.scope = Scope.fromValue(deserializeString())
                SELECTIONCRITERIA_DESCRIPTOR.index -> builder.selectionCriteria = deserializeString()
                // Keys outside the six registered names reach skipValue and are ignored, so extra
                // keys in the response do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called before build, so fields left unset by keys missing from the JSON can
    // be adjusted before the AccountPolicy is constructed.
    return builder.correctErrors().build()
}
