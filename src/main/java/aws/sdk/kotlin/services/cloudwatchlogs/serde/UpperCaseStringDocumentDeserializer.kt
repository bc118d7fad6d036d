/*
 * Reads a struct into an UpperCaseString by walking its fields with the runtime's struct
 * deserializer and gathering the withKeys list one string at a time. Any field other than withKeys
 * is skipped. The builder is filled during the loop, and correctErrors and build run only after
 * the loop reaches the end of the struct.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.UpperCaseString
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUpperCaseStringDocument(deserializer: Deserializer): UpperCaseString {
    val builder = UpperCaseString.Builder()
    val withKeysDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("withKeys"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(withKeysDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next matched field, or null at the end of
            // the struct. Any other result is skipped, so extra fields in a response do not stop
            // parsing.
            when (findNextFieldIndex()) {
                withKeysDescriptor.index -> builder.withKeys = deserializer.deserializeList(withKeysDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole read instead of being added, so withKeys
                        // never holds nulls. For example, ["a", null] throws on the second
                        // element.
                        if (nextHasValue() != true) throw DeserializationException("Invalid server response, missing required field from 'withKeys'.")

                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
