/*
 * Reads one Grok object, with string fields "match" and "source", from a deserializer the caller
 * has positioned at it. It returns the builder's result after correctErrors.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Grok
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGrokDocument(deserializer: Deserializer): Grok {
    val builder = Grok.Builder()
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("match"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCH_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    // Unknown keys are skipped with skipValue, and the loop ends when findNextFieldIndex returns
    // null at the object's end. For example, {"match":"m","other":1} sets only match.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MATCH_DESCRIPTOR.index -> builder.match = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
