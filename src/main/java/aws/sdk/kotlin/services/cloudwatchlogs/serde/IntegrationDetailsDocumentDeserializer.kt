/*
 * Reads a union-shaped JSON object into IntegrationDetails, choosing the variant from the key that
 * appears: openSearchIntegrationDetails becomes the OpenSearch variant, and any other key becomes
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.IntegrationDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeIntegrationDetailsDocument(): IntegrationDetails {
    val OPENSEARCHINTEGRATIONDETAILS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("openSearchIntegrationDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is ignored instead of counted as unknown, so its presence alone does not
        // turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(OPENSEARCHINTEGRATIONDETAILS_DESCRIPTOR)
    }
    var result: IntegrationDetails? = null
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OPENSEARCHINTEGRATIONDETAILS_DESCRIPTOR.index -> result =
                    IntegrationDetails.OpenSearchIntegrationDetails(deserializeOpenSearchIntegrationDetailsDocument())
                null -> break@loop
                else -> {
                    skipValue()
                    // The loop keeps reading after a match, so when several keys appear the last
                    // one decides the variant.
                    result = IntegrationDetails.SdkUnknown
                }
            }
        }
    }

    // An empty object leaves result null, which is reported as an error instead of returning a
    // missing union.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: IntegrationDetails")
}
