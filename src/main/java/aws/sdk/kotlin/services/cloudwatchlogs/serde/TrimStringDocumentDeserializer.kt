/*
 * Reads a TrimString from a JSON object whose only known member is "withKeys", a list of strings,
 * and skips all other members. The list is gathered into a fresh mutable list and assigned to the
 * builder. A null element stops the whole read with a DeserializationException.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.TrimString
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTrimStringDocument(deserializer: Deserializer): TrimString {
    val builder = TrimString.Builder()
    val WITHKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("withKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WITHKEYS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The lambda's last expression, col0, becomes the value, so each occurrence of
                // "withKeys" replaces any list read earlier.
                WITHKEYS_DESCRIPTOR.index -> builder.withKeys = deserializer.deserializeList(WITHKEYS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null, so ["a", null] throws at the
                        // second element rather than putting a null into a List<String>.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'withKeys'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected before build, also when "withKeys" never appeared.
    return builder.correctErrors().build()
}
