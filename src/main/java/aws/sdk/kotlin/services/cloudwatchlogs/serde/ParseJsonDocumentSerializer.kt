/*
 * Writes a ParseJson as a JSON object with the keys "source" and "destination", each written only
 * when its property is non-null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ParseJson
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeParseJsonDocument(serializer: Serializer, input: ParseJson) {
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destination"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    // Fields are written source first, then destination, whatever their order in OBJ_DESCRIPTOR.
    // With destination null and source "a", the output is {"source":"a"}.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.source?.let {
                field(SOURCE_DESCRIPTOR, it)
            }
            input.destination?.let {
                field(DESTINATION_DESCRIPTOR, it)
            }
        }
        .endStruct()
}
