/*
 * Consumes one SplitString object from the Deserializer and returns an instance built from an
 * unchanged builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.SplitString
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one SplitString object. The model holds no fields, so every key is skipped.
 */
internal fun deserializeSplitStringDocument(deserializer: Deserializer): SplitString {
    val builder = SplitString.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // Values are skipped rather than left unread, so the reader ends past this object for the
    // caller.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
