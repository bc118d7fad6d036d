/*
 * Reads one JSON object into a MetricTransformation. Three string field descriptors match the
 * metricName, metricNamespace and metricValue keys. Each value is stored on the builder as its key
 * arrives, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricTransformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a MetricTransformation; keys it does not know are skipped.
 */
internal fun deserializeMetricTransformationDocument(deserializer: Deserializer): MetricTransformation {
    val builder = MetricTransformation.Builder()
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricName"))
    val METRICNAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricNamespace"))
    val METRICVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricValue"))
    // Adding the fields in this order gives each descriptor the index that the when below compares
    // against findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICNAME_DESCRIPTOR)
        field(METRICNAMESPACE_DESCRIPTOR)
        field(METRICVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. If a key appears twice, the later value overwrites the
            // earlier one. A key absent from the JSON leaves its builder property unset.
            when (findNextFieldIndex()) {
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                METRICNAMESPACE_DESCRIPTOR.index -> builder.metricNamespace = deserializeString()
                METRICVALUE_DESCRIPTOR.index -> builder.metricValue = deserializeString()
                // null marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build. Its return value is not used here.
    builder.correctErrors()
    return builder.build()
}
