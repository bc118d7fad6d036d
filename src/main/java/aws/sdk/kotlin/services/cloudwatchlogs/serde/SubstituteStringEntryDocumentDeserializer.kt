/*
 * Reads one JSON object into a SubstituteStringEntry, mapping the keys from, source and to onto
 * the builder's string properties of the same names. The field descriptors are built on each call
 * and wrapped in an object descriptor, and the struct reader reports which descriptor matches each
 * key it meets.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.SubstituteStringEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubstituteStringEntryDocument(deserializer: Deserializer): SubstituteStringEntry {
    val builder = SubstituteStringEntry.Builder()
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("from"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("to"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROM_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(TO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor matching the next key, or null
            // once the object has no more keys; a key not listed, such as an extra "flags" key,
            // falls to skipValue and is dropped.
            when (findNextFieldIndex()) {
                FROM_DESCRIPTOR.index -> builder.from = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                TO_DESCRIPTOR.index -> builder.to = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field read from the document, and build then
    // produces the entry.
    builder.correctErrors()
    return builder.build()
}
