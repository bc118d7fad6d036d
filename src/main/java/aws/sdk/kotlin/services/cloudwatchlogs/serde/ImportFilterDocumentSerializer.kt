/*
 * Writes an ImportFilter as a JSON object holding its two optional Long members, startEventTime
 * and endEventTime; each is written only when non-null, so an unset bound yields no key at all
 * rather than a JSON null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ImportFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeImportFilterDocument(input: ImportFilter) {
    val ENDEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("endEventTime"))
    val STARTEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startEventTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDEVENTTIME_DESCRIPTOR)
        field(STARTEVENTTIME_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // Start is written before end even though the descriptor lists end first; JSON key order
        // carries no meaning.
        input.startEventTime?.let { field(STARTEVENTTIME_DESCRIPTOR, it) }
        input.endEventTime?.let { field(ENDEVENTTIME_DESCRIPTOR, it) }
    }
}
