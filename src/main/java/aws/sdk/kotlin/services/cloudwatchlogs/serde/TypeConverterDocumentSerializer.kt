/*
 * Writes a TypeConverter as a JSON object with one "entries" array. This mirrors
 * deserializeTypeConverterDocument, using the same field name. Each element is wrapped by
 * asSdkSerializable around serializeTypeConverterEntryDocument, so each entry becomes a nested
 * object.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.TypeConverter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTypeConverterDocument(serializer: Serializer, input: TypeConverter) {
    val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRIES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(ENTRIES_DESCRIPTOR) {
            for (el0 in input.entries) {
                // The wrapper defers to serializeTypeConverterEntryDocument, so entry layout is
                // defined in one place for both whole documents and single entries.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTypeConverterEntryDocument))
            }
        }
    }
}
