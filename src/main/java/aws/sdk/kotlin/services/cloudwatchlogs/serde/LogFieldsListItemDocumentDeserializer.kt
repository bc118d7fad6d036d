/*
 * Reads a JSON object into a LogFieldsListItem, with a "logFieldName" string and a nested
 * "logFieldType" object. It is called for each element of a LogFieldType "fields" array. Other
 * keys are skipped, and the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LogFieldsListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogFieldsListItemDocument(deserializer: Deserializer): LogFieldsListItem {
    val builder = LogFieldsListItem.Builder()
    val LOGFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logFieldName"))
    val LOGFIELDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logFieldType"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(LOGFIELDNAME_DESCRIPTOR)
        field(LOGFIELDTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LOGFIELDNAME_DESCRIPTOR.index -> builder.logFieldName = deserializeString()
                // Hands the nested object to the LogFieldType reader, which may recurse back here
                // through its own fields list.
                LOGFIELDTYPE_DESCRIPTOR.index -> builder.logFieldType = deserializeLogFieldTypeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the filled builder before build(), so it sees every value read above.
    builder.correctErrors()
    return builder.build()
}
