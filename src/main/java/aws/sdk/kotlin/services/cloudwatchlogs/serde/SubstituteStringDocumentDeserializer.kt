/*
 * Reads a JSON object holding an entries array into a SubstituteString, turning each array element
 * into a SubstituteStringEntry through deserializeSubstituteStringEntryDocument. The field loop,
 * the skipping of unknown keys and the finish with correctErrors and build follow the same pattern
 * as the subscription filter reader.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.SubstituteString
import aws.sdk.kotlin.services.cloudwatchlogs.model.SubstituteStringEntry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSubstituteStringDocument(deserializer: Deserializer): SubstituteString {
    val builder = SubstituteString.Builder()
    val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are read in array order and appended, so the list order matches the
                // payload; an empty array gives an empty list.
                ENTRIES_DESCRIPTOR.index -> builder.entries = deserializer.deserializeList(ENTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<SubstituteStringEntry>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException, so a single null entry
                        // fails the whole object rather than being skipped.
                        val el0 = if (nextHasValue()) {
                            deserializeSubstituteStringEntryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'entries'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null from findNextFieldIndex marks the end of the object and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
