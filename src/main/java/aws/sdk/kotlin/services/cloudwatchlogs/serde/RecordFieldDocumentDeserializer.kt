/*
 * Parses a JSON object into a RecordField, reading mandatory as a boolean and name as a string
 * onto a builder and skipping any other key.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.RecordField
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecordFieldDocument(deserializer: Deserializer): RecordField {
    val builder = RecordField.Builder()
    val MANDATORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("mandatory"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANDATORY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may come in any order because each one is dispatched by its descriptor index. A
            // repeated key is read again, and its later value overwrites the earlier one on the
            // builder.
            when(findNextFieldIndex()) {
                MANDATORY_DESCRIPTOR.index -> builder.mandatory = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
