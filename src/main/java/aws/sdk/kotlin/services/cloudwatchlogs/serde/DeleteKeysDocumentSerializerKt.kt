/*
 * Writes a DeleteKeys value as a JSON object whose "withKeys" member is an array of strings, the
 * same shape that deserializeDeleteKeysDocument reads.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteKeys
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDeleteKeysDocument(serializer: Serializer, input: DeleteKeys) {
    val WITHKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("withKeys"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WITHKEYS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(WITHKEYS_DESCRIPTOR) {
            // withKeys is iterated without a null check, so the member is always written, and an
            // empty list becomes [].
            for (el0 in input.withKeys) {
                serializeString(el0)
            }
        }
    }
}
