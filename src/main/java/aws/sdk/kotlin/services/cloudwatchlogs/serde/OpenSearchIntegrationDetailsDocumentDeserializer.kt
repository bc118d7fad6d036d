/*
 * Reads an OpenSearchIntegrationDetails from the receiving deserializer. The object's members are
 * consumed and discarded, because the empty descriptor matches no key.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.OpenSearchIntegrationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one OpenSearchIntegrationDetails object. The model holds no fields, so every key is skipped.
 */
fun Deserializer.deserializeOpenSearchIntegrationDetailsDocument(): OpenSearchIntegrationDetails {
    val builder = OpenSearchIntegrationDetails.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializeStruct(OBJ_DESCRIPTOR) {
        // Each member's value is skipped whole. The loop exits only when findNextFieldIndex
        // returns null at the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
