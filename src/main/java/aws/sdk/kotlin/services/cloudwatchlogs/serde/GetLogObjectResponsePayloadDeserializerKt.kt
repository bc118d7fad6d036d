/*
 * Wraps raw response bytes in a JsonDeserializer and passes it to the document deserializer, which
 * reads the top-level JSON object.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogObjectResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeGetLogObjectResponsePayload(payload: ByteArray) : GetLogObjectResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeGetLogObjectResponseDocument(deserializer)
}
