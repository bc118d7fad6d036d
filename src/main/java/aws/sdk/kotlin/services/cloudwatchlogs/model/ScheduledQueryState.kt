/*
 * Maps the wire strings ENABLED and DISABLED to singleton states, and keeps any other string in
 * SdkUnknown so the input is not lost; value returns the wire string in every case.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

sealed class ScheduledQueryState {
    abstract val value: kotlin.String

    object Enabled : ScheduledQueryState() {
        override val value: kotlin.String = "ENABLED"
        override fun toString(): kotlin.String = "Enabled"
    }

    object Disabled : ScheduledQueryState() {
        override val value: kotlin.String = "DISABLED"
        override fun toString(): kotlin.String = "Disabled"
    }

    data class SdkUnknown(override val value: kotlin.String) : ScheduledQueryState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Holds only the known singletons, Disabled before Enabled, and never an SdkUnknown; the
         * list is built on the first call to values().
         */
        private val valuesDelegate = lazy {
            listOf(
                Disabled,
                Enabled,
            )
        }

        /**
         * The match is exact and case-sensitive, so "enabled" yields SdkUnknown("enabled") rather
         * than Enabled.
         */
        fun fromValue(value: kotlin.String): ScheduledQueryState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        fun values(): List<ScheduledQueryState> = valuesDelegate.value
    }
}
