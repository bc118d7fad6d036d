/*
 * Reads a CopyValue from a JSON object and discards all of its keys, so the result is a CopyValue
 * built from an untouched builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CopyValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one CopyValue object. The model holds no fields, so every key is skipped.
 */
internal fun deserializeCopyValueDocument(deserializer: Deserializer): CopyValue {
    val builder = CopyValue.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key's value still has to be skipped, so that the deserializer ends up past the
            // whole object before this returns.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
