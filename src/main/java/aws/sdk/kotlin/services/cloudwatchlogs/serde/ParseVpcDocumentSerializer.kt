/*
 * Writes a ParseVpc as a JSON object with the single optional key "source". The descriptor it uses
 * is rebuilt on each call.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ParseVpc
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeParseVpcDocument(serializer: Serializer, input: ParseVpc) {
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // When source is null, nothing is written between beginStruct and endStruct, giving an
        // empty object.
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
        endStruct()
    }
}
