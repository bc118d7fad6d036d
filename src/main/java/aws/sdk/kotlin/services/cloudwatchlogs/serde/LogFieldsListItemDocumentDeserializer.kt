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
    val logFieldName_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logFieldName"))
    val logFieldType_Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logFieldType"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(logFieldName_Descriptor)
        field(logFieldType_Descriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@ while (true) {
            // A key that appears twice overwrites the value set earlier, and unknown keys are
            // skipped.
            when (findNextFieldIndex()) {
                logFieldName_Descriptor.index -> builder.logFieldName = deserializeString()
                // This calls back into the type deserializer, which calls this one again for
                // nested fields. The two recurse until the input stops nesting.
                logFieldType_Descriptor.index -> builder.logFieldType = deserializeLogFieldTypeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
