/*
 * Reads one JSON object into a LiveTailSessionMetadata, filling its builder field by field and
 * building it once the object ends.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLiveTailSessionMetadataDocument(deserializer: Deserializer): LiveTailSessionMetadata {
    val builder = LiveTailSessionMetadata.Builder()
    val SAMPLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("sampled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SAMPLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For {"sampled": true, "extra": 1}, sampled becomes true, extra is passed over by
            // skipValue, and the null index that ends the object leaves the loop; a missing
            // sampled key leaves the builder's value unset.
            when (findNextFieldIndex()) {
                SAMPLED_DESCRIPTOR.index -> builder.sampled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
