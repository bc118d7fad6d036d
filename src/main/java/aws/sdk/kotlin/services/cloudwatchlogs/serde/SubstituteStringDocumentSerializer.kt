/*
 * Writes a SubstituteString as a JSON object whose entries key holds an array, with each element
 * written by serializeSubstituteStringEntryDocument. It mirrors the matching reader, so the same
 * key name is used in both directions.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.SubstituteString
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSubstituteStringDocument(serializer: Serializer, input: SubstituteString) {
    val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRIES_DESCRIPTOR)
    }
    // endStruct is chained after apply, so the object is closed only once the list field has been
    // fully written.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        listField(ENTRIES_DESCRIPTOR) {
            // Entries are written in list order, each wrapped with asSdkSerializable so the entry
            // serializer runs inside the array.
            for (el0 in input.entries) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeSubstituteStringEntryDocument))
            }
        }
    }.endStruct()
}
