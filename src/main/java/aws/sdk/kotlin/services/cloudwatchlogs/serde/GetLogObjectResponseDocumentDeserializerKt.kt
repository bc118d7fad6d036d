/*
 * Reads a GetLogObjectResponse from a Deserializer that is already positioned on the response
 * object. The object descriptor declares no fields, so the struct is read only to move past it,
 * and the builder is finalized empty.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogObjectResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeGetLogObjectResponseDocument(deserializer: Deserializer): GetLogObjectResponse {
    val builder = GetLogObjectResponse.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    // The document has no known fields; every value is skipped
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // findNextFieldIndex returns null once the object ends, which is the only way out
                // of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
