/*
 * Wraps destination-type strings, but defines no known values, so fromValue puts every string into
 * SdkUnknown and values() returns an empty list.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The kind of destination that a scheduled query delivers to.
 */
public sealed class ScheduledQueryDestinationType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ScheduledQueryDestinationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf<ScheduledQueryDestinationType>()
        }

        /**
         * With no other branch, fromValue("S3") returns SdkUnknown("S3"), and its value gives back
         * "S3".
         */
        public fun fromValue(value: kotlin.String): ScheduledQueryDestinationType = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): List<ScheduledQueryDestinationType> = valuesDelegate.value
    }
}
