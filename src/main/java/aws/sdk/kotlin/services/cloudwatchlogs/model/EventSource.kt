/*
 * Wraps event-source wire strings, but no known values are defined. So fromValue wraps every
 * string in SdkUnknown, and values returns an empty list.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The kind of source that a parse-to-OCSF processor reads.
 */
public sealed class EventSource {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EventSource() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf<EventSource>()
        }

        public fun fromValue(value: kotlin.String): EventSource = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): List<EventSource> = valuesDelegate.value
    }
}
