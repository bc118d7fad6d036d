/*
 * Writes a ParseCloudfront as a JSON object whose only possible key is "source", built from the
 * same descriptor shape the matching deserializer reads.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ParseCloudfront
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeParseCloudfrontDocument(serializer: Serializer, input: ParseCloudfront) {
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null source is left out rather than written, so a ParseCloudfront with no source
            // produces an empty object.
            input.source?.let {
                field(SOURCE_DESCRIPTOR, it)
            }
        }
        .endStruct()
}
