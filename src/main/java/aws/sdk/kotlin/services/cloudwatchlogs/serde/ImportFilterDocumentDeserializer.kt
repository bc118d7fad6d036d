/*
 * Reads an ImportFilter from a JSON object holding the two Long members "endEventTime" and
 * "startEventTime". Each value is copied into a builder as the deserializer reaches it, and the
 * builder is finished when the object ends. The Import deserializer calls this for its nested
 * importFilter member.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ImportFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImportFilterDocument(deserializer: Deserializer): ImportFilter {
    val builder = ImportFilter.Builder()
    val endEventTimeDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("endEventTime"))
    val startEventTimeDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startEventTime"))
    val descriptor = SdkObjectDescriptor.build {
        field(endEventTimeDescriptor)
        field(startEventTimeDescriptor)
    }
    // Field order in the input does not matter: for {"startEventTime":5,"endEventTime":9} the loop
    // sets startEventTime to 5, then endEventTime to 9. Nothing here compares the two values.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                endEventTimeDescriptor.index -> builder.endEventTime = deserializeLong()
                
                startEventTimeDescriptor.index -> builder.startEventTime = deserializeLong()
                
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
