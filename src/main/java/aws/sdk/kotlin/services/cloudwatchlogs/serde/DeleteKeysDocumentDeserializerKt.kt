/*
 * Reads a DeleteKeys structure from a JSON object. The "withKeys" array is collected into a string
 * list, and any other member is skipped. The builder's correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteKeys
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDeleteKeysDocument(deserializer: Deserializer): DeleteKeys {
    val builder = DeleteKeys.Builder()
    val WITHKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("withKeys"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WITHKEYS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the withKeys index, null once the object ends, or another
        // value for any unknown member. Unknown members go to skipValue, so extra keys in a
        // response do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                WITHKEYS_DESCRIPTOR.index -> {
                    // A fresh list is made each time the member is seen, so a repeated "withKeys"
                    // key replaces the earlier list instead of adding to it.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(WITHKEYS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole read; for example, ["a", null]
                            // throws instead of yielding ["a"].
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'withKeys'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.withKeys = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after every member has been read, so it sees the final state of withKeys before build
    // runs.
    builder.correctErrors()
    return builder.build()
}
