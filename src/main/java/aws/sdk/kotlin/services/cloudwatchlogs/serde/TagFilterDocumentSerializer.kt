/*
 * Writes a TagFilter as a JSON object with a string key and an optional array of string values.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.TagFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTagFilterDocument(serializer: Serializer, input: TagFilter) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(KEY_DESCRIPTOR, input.key)
        // A null values list omits the key entirely, while an empty list still writes the key with
        // no elements.
        input.values?.let {
            listField(VALUES_DESCRIPTOR) {
                // Each element is written as a string in list order, so a list of "a" then "b"
                // comes out as ["a","b"].
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}
