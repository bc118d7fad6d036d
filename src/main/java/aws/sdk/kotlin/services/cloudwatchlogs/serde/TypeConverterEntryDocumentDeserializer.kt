/*
 * Reads one TypeConverterEntry object from JSON, taking "key" as a string and "type" as an enum.
 * It matches the fields in whatever order they arrive and skips unknown ones. It is called per
 * element by deserializeTypeConverterDocument, so it must consume exactly one object and leave the
 * deserializer at the next element.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Type
import aws.sdk.kotlin.services.cloudwatchlogs.model.TypeConverterEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTypeConverterEntryDocument(deserializer: Deserializer): TypeConverterEntry {
    val builder = TypeConverterEntry.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated field overwrites the earlier value, so the last occurrence wins.
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                // The wire string is turned into a Type through Type.fromValue. This is the
                // inverse of the .value used by serializeTypeConverterEntryDocument.
                TYPE_DESCRIPTOR.index -> builder.type = Type.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
