/*
 * Writes an UpperCaseString as a struct with one list field, withKeys, and emits its strings in
 * list order. The JSON name on the descriptor matches the one the paired deserializer reads back.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UpperCaseString
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpperCaseStringDocument(serializer: Serializer, input: UpperCaseString) {
    val withKeysDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("withKeys"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(withKeysDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        listField(withKeysDescriptor) {
            // An empty withKeys still writes the field, as an empty list.
            for (el0 in input.withKeys) {
                serializeString(el0)
            }
        }
    }
}
