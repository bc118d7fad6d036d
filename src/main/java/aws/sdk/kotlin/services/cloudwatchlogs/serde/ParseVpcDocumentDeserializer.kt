/*
 * Reads a JSON object into a ParseVpc. Only the "source" key is mapped onto the builder and the
 * value of any other key is skipped. After that, correctErrors runs on the builder and the result
 * is built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ParseVpc
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeParseVpcDocument(deserializer: Deserializer): ParseVpc {
    val builder = ParseVpc.Builder()
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
        // The loop ends when findNextFieldIndex returns null at the object's end, so for
        // {"source":"a","x":2} only source is set, to "a".
        while (true) {
            when (findNextFieldIndex()) {
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
