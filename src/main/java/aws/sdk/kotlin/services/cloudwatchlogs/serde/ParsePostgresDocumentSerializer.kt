/*
 * Writes a ParsePostgres as a JSON object whose only possible key, "source", matches the name
 * deserializeParsePostgresDocument looks for.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ParsePostgres
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParsePostgresDocument(serializer: Serializer, input: ParsePostgres) {
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When source is null no key is written, so the result is an empty object {}.
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
    }
}
