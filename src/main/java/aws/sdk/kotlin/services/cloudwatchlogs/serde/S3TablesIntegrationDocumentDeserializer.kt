/*
 * Consumes one S3TablesIntegration object, as an extension on Deserializer, and returns an
 * instance from an unchanged builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.S3TablesIntegration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one S3TablesIntegration JSON object, skipping its members: the model holds none.
 */
internal fun Deserializer.deserializeS3TablesIntegrationDocument(): S3TablesIntegration {
    val builder = S3TablesIntegration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }
    // Every key is skipped, so the reader ends past the object's closing brace, ready for the
    // caller's next value.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
