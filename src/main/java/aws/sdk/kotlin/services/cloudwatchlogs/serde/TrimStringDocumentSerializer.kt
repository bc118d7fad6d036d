/*
 * Writes a TrimString as a JSON object whose only member, "withKeys", is an array of strings. The
 * field descriptor is registered in the object descriptor before serializeStruct uses it, and each
 * list element is written as a plain string in list order.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.TrimString
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTrimStringDocument(serializer: Serializer, input: TrimString) {
    val WITHKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("withKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WITHKEYS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(WITHKEYS_DESCRIPTOR) {
            // Elements are written in the list's own order, so an empty list gives an empty
            // "withKeys" array.
            for (el0 in input.withKeys) {
                serializeString(el0)
            }
        }
    }
}
