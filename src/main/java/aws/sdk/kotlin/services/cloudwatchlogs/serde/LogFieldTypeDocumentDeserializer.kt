/*
 * Reads a JSON object into a LogFieldType, a recursive shape. "element" is parsed by calling this
 * same function, and each "fields" entry goes to deserializeLogFieldsListItemDocument, which calls
 * back here for its own "logFieldType". Recursion depth follows the nesting of the input, and this
 * code sets no limit on it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LogFieldType
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogFieldsListItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogFieldTypeDocument(deserializer: Deserializer): LogFieldType {
    val builder = LogFieldType.Builder()
    val ELEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("element"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(ELEMENT_DESCRIPTOR)
        field(FIELDS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read with the same deserializer, so the inner object is
                // fully consumed before the loop asks for the next key.
                ELEMENT_DESCRIPTOR.index -> builder.element = deserializeLogFieldTypeDocument(deserializer)
                FIELDS_DESCRIPTOR.index -> {
                    // A fresh list is built for each occurrence. A present but empty array still
                    // sets fields to an empty list, while an absent key leaves fields unset.
                    val col0 = mutableListOf<LogFieldsListItem>()
                    deserializer.deserializeList(FIELDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry in the array aborts the whole parse with
                            // DeserializationException rather than being skipped or stored.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'fields'.")
                            val el0 = deserializeLogFieldsListItemDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.fields = col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
