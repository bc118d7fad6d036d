/*
 * Models delivery status values as an open set in which no named values are defined, so fromValue
 * wraps every string in SdkUnknown and values() returns an empty list.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The status of a scheduled query's delivery.
 */
public sealed class ActionStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ActionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf<ActionStatus>()
        }

        /**
         * With no named branches, every input lands in else; fromValue("abc") gives
         * SdkUnknown("abc"), whose value is still "abc".
         */
        public fun fromValue(value: kotlin.String): ActionStatus = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): List<ActionStatus> = valuesDelegate.value
    }
}
