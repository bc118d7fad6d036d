/*
 * Reads a JSON object into an IndexPolicy: a descriptor table maps five JSON keys to builder
 * properties, the loop assigns each key's value as it appears, and the builder yields the result
 * after correctErrors. Keys absent from the input leave their builder property unset, and unknown
 * keys are skipped.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.IndexPolicy
import aws.sdk.kotlin.services.cloudwatchlogs.model.IndexSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeIndexPolicyDocument(): IndexPolicy {
    val builder = IndexPolicy.Builder()
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastUpdateTime"))
    val LOGGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    // Declared with the Enum kind, yet its value is read as a string and mapped to IndexSource in
    // the loop below.
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTUPDATETIME_DESCRIPTOR)
        field(LOGGROUPIDENTIFIER_DESCRIPTOR)
        field(POLICYDOCUMENT_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeLong()
                LOGGROUPIDENTIFIER_DESCRIPTOR.index -> builder.logGroupIdentifier = deserializeString()
                POLICYDOCUMENT_DESCRIPTOR.index -> builder.policyDocument = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                // IndexSource.fromValue turns the raw string into the enum type; how it treats an
                // unlisted string is decided by that type.
                SOURCE_DESCRIPTOR.index -> builder.source = IndexSource.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop whether or not any key matched, so an empty object still goes through
    // the same builder steps.
    builder.correctErrors()
    return builder.build()
}
