/*
 * Writes an Entity into a serializer the caller supplies, as one JSON object with two optional
 * string-keyed maps, "attributes" and "keyAttributes". The field descriptors are rebuilt on each
 * call.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Entity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEntityDocument(serializer: Serializer, input: Entity) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val KEYATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("keyAttributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(KEYATTRIBUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map leaves its key out. An empty map still writes the key with {}. For example,
        // attributes {"a": "1"} with keyAttributes null gives {"attributes":{"a":"1"}}.
        if (input.attributes != null) {
            mapField(ATTRIBUTES_DESCRIPTOR) {
                for ((key, value) in input.attributes) entry(key, value)
            }
        }
        if (input.keyAttributes != null) {
            mapField(KEYATTRIBUTES_DESCRIPTOR) {
                for ((key, value) in input.keyAttributes) entry(key, value)
            }
        }
    }
}
