/*
 * Reads a JSON object into ImportStatistics through its builder, keeping only the bytesImported
 * Long and passing every other key over.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ImportStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeImportStatisticsDocument(): ImportStatistics {
    val builder = ImportStatistics.Builder()
    val BYTESIMPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("bytesImported"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BYTESIMPORTED_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the matching descriptor index, null once the object ends,
            // or another value for an unknown key, whose value is skipped so extra fields never
            // stop parsing.
            when (findNextFieldIndex()) {
                BYTESIMPORTED_DESCRIPTOR.index -> builder.bytesImported = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
