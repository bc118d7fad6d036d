/*
 * Reads a TypeConverter from JSON by walking the object's fields until none remain. Only "entries"
 * is recognised; any other field is skipped. Each element of "entries" is handed to
 * deserializeTypeConverterEntryDocument on the same deserializer, which consumes that element's
 * object before the next one is read. The builder is corrected and built only after the whole
 * object has been consumed.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.TypeConverter
import aws.sdk.kotlin.services.cloudwatchlogs.model.TypeConverterEntry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTypeConverterDocument(deserializer: Deserializer): TypeConverter {
    val builder = TypeConverter.Builder()
    val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the descriptor index of the next field, or null at the end
            // of the object. That null is the only exit from the loop.
            when (findNextFieldIndex()) {
                ENTRIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<TypeConverterEntry>()
                    deserializer.deserializeList(ENTRIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // An element present as null raises DeserializationException, so a
                            // list such as [ {...}, null ] fails the whole read instead of
                            // producing a list with a gap.
                            val el0 = if (nextHasValue()) deserializeTypeConverterEntryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'entries'.")
                            col0.add(el0)
                        }
                    }
                    // A fresh list is assigned each time, so if "entries" appears twice the later
                    // array replaces the earlier one.
                    builder.entries = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after the loop, so fields missing from the payload are still unset here and can be
    // corrected before build.
    builder.correctErrors()
    return builder.build()
}
