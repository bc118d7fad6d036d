/*
 * Reads one JSON object into a ParseKeyValue by registering seven named field descriptors, then
 * walking the object's keys and routing each value into a builder property. The descriptors must
 * be in OBJ_DESCRIPTOR before deserializeStruct runs, because findNextFieldIndex matches incoming
 * keys against them.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ParseKeyValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParseKeyValueDocument(deserializer: Deserializer): ParseKeyValue {
    val builder = ParseKeyValue.Builder()
    // Each descriptor pairs a JSON key with its value kind; overwriteIfExists is the only Boolean,
    // so its branch calls deserializeBoolean.
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destination"))
    val FIELDDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldDelimiter"))
    val KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyPrefix"))
    val KEYVALUEDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyValueDelimiter"))
    val NONMATCHVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nonMatchValue"))
    val OVERWRITEIFEXISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("overwriteIfExists"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(FIELDDELIMITER_DESCRIPTOR)
        field(KEYPREFIX_DESCRIPTOR)
        field(KEYVALUEDELIMITER_DESCRIPTOR)
        field(NONMATCHVALUE_DESCRIPTOR)
        field(OVERWRITEIFEXISTS_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If a key appears twice, the later value overwrites the earlier one; if a key never
            // appears, its builder property is left unassigned.
            when (findNextFieldIndex()) {
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeString()
                FIELDDELIMITER_DESCRIPTOR.index -> builder.fieldDelimiter = deserializeString()
                KEYPREFIX_DESCRIPTOR.index -> builder.keyPrefix = deserializeString()
                KEYVALUEDELIMITER_DESCRIPTOR.index -> builder.keyValueDelimiter = deserializeString()
                NONMATCHVALUE_DESCRIPTOR.index -> builder.nonMatchValue = deserializeString()
                OVERWRITEIFEXISTS_DESCRIPTOR.index -> builder.overwriteIfExists = deserializeBoolean()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                // Null marks the end of the object and is the only exit from the loop;
                // unregistered keys go to skipValue so their value is consumed before the next key
                // is read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read, so it sees the fully parsed builder.
    builder.correctErrors()
    return builder.build()
}
