/*
 * Turns a JSON object of query statistics into a QueryStatistics value by matching each key
 * against six numeric field descriptors and storing the parsed double on a builder. Unrecognized
 * keys are skipped, and missing keys leave their builder property untouched, so the result carries
 * only what the object contained.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQueryStatisticsDocument(deserializer: Deserializer): QueryStatistics {
    val builder = QueryStatistics.Builder()
    // Every field is declared SerialKind.Double, so counts such as records and log groups are read
    // as doubles rather than integers.
    val BYTESSCANNED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("bytesScanned"))
    val ESTIMATEDBYTESSKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("estimatedBytesSkipped"))
    val ESTIMATEDRECORDSSKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("estimatedRecordsSkipped"))
    val LOGGROUPSSCANNED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("logGroupsScanned"))
    val RECORDSMATCHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("recordsMatched"))
    val RECORDSSCANNED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("recordsScanned"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BYTESSCANNED_DESCRIPTOR)
        field(ESTIMATEDBYTESSKIPPED_DESCRIPTOR)
        field(ESTIMATEDRECORDSSKIPPED_DESCRIPTOR)
        field(LOGGROUPSSCANNED_DESCRIPTOR)
        field(RECORDSMATCHED_DESCRIPTOR)
        field(RECORDSSCANNED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // For example, {"recordsMatched": 3, "extra": 1} sets recordsMatched to 3.0 through
            // its descriptor's index and sends "extra" to skipValue. Then findNextFieldIndex
            // returns null and the loop breaks.
            when(findNextFieldIndex()) {
                BYTESSCANNED_DESCRIPTOR.index -> builder.bytesScanned = deserializeDouble()
                ESTIMATEDBYTESSKIPPED_DESCRIPTOR.index -> builder.estimatedBytesSkipped = deserializeDouble()
                ESTIMATEDRECORDSSKIPPED_DESCRIPTOR.index -> builder.estimatedRecordsSkipped = deserializeDouble()
                LOGGROUPSSCANNED_DESCRIPTOR.index -> builder.logGroupsScanned = deserializeDouble()
                RECORDSMATCHED_DESCRIPTOR.index -> builder.recordsMatched = deserializeDouble()
                RECORDSSCANNED_DESCRIPTOR.index -> builder.recordsScanned = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the filled builder before build, so it sees every value read from the
    // object.
    builder.correctErrors()
    return builder.build()
}
