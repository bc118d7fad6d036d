/*
 * Turns raw JSON bytes into a LiveTailSessionStart by wrapping them in a JsonDeserializer and
 * passing it to the document reader.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionStart
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeLiveTailSessionStartPayload(payload: ByteArray): LiveTailSessionStart {
    val deserializer = JsonDeserializer(payload)
    return deserializeLiveTailSessionStartDocument(deserializer)
}
