/*
 * Reads one JSON object through the caller's Deserializer into an S3TableIntegrationSource. It
 * reads dataSourceName, dataSourceType and identifier as strings and skips any other key.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.S3TableIntegrationSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into an S3TableIntegrationSource; absent keys leave their property null.
 */
internal fun deserializeS3TableIntegrationSourceDocument(deserializer: Deserializer): S3TableIntegrationSource {
    val builder = S3TableIntegrationSource.Builder()
    val DATASOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceName"))
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceType"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    // Each registered descriptor gets the index that findNextFieldIndex returns for its key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCENAME_DESCRIPTOR)
        field(DATASOURCETYPE_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
    }

    // For {"identifier":"abc","status":"x"}, only identifier is set and status is skipped. The
    // loop ends when findNextFieldIndex returns null at the closing brace.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                DATASOURCENAME_DESCRIPTOR.index -> builder.dataSourceName = deserializeString()
                // dataSourceType is read as a plain string, not an enum, so whatever value the
                // service sends is kept as is.
                DATASOURCETYPE_DESCRIPTOR.index -> builder.dataSourceType = deserializeString()
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
