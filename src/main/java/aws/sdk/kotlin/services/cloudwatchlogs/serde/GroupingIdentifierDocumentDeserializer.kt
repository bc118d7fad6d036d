/*
 * Reads a JSON object with the string members "key" and "value" into a GroupingIdentifier. It
 * declares one field descriptor per member, then loops over the fields the deserializer reports
 * and copies each match into a builder. The builder is finished only after the object ends.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GroupingIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGroupingIdentifierDocument(deserializer: Deserializer): GroupingIdentifier {
    val builder = GroupingIdentifier.Builder()
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val descriptor = SdkObjectDescriptor.build {
        field(keyDescriptor)
        field(valueDescriptor)
    }
    // For {"key":"a","extra":1,"value":"b"} the loop sets key to "a", skips extra, sets value to
    // "b", then gets null and stops; a member absent from the input is never assigned.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                keyDescriptor.index -> builder.key = deserializeString()
                
                valueDescriptor.index -> builder.value = deserializeString()
                
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
