/*
 * Writes a SubstituteStringEntry as a JSON object with the keys from, source and to, using the
 * same serial names the matching deserializer reads, so the two agree on key names.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.SubstituteStringEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSubstituteStringEntryDocument(serializer: Serializer, input: SubstituteStringEntry) {
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("from"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("to"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROM_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(TO_DESCRIPTOR)
    }
    // Fields are written in call order, so source comes before from in the output even though the
    // object descriptor lists from first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SOURCE_DESCRIPTOR, input.source)
        field(FROM_DESCRIPTOR, input.from)
        field(TO_DESCRIPTOR, input.to)
    }
}
