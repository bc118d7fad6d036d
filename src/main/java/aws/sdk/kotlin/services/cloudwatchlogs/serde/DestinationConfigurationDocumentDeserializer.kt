/*
 * Reads a DestinationConfiguration from the JSON object at the deserializer's current position,
 * consuming the whole object so the caller's deserializer continues past it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DestinationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one JSON object into a DestinationConfiguration; it has no members, so every key is skipped.
 */
internal fun deserializeDestinationConfigurationDocument(deserializer: Deserializer): DestinationConfiguration {
    val builder = DestinationConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Every input object, {} or {"a":1} alike, gives the same built value.
    return builder.correctErrors().build()
}
