/*
 * Turns raw JSON bytes into a LiveTailSessionUpdate by wrapping them in a JsonDeserializer and
 * passing it to the document reader.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionUpdate
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeLiveTailSessionUpdatePayload(payload: ByteArray): LiveTailSessionUpdate {
    val deserializer = JsonDeserializer(payload)
    return deserializeLiveTailSessionUpdateDocument(deserializer)
}
