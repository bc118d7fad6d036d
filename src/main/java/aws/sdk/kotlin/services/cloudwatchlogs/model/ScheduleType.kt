/*
 * Maps a schedule kind's wire strings to the singletons Cron and Rate, and keeps any other string
 * in SdkUnknown so that it survives a round trip through value.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * How the schedule of a scheduled query is expressed.
 */
public sealed class ScheduleType {
    public abstract val value: kotlin.String

    public object Cron : ScheduleType() {
        override val value: kotlin.String = "CRON"
        override fun toString(): kotlin.String = "Cron"
    }

    public object Rate : ScheduleType() {
        override val value: kotlin.String = "RATE"
        override fun toString(): kotlin.String = "Rate"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ScheduleType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf(
                Cron,
                Rate,
            )
        }

        /**
         * Matches exactly and case-sensitively: "CRON" gives Cron, but "cron" or "HOURLY" gives a
         * new SdkUnknown holding that string.
         */
        public fun fromValue(value: kotlin.String): ScheduleType = when (value) {
            "CRON" -> Cron
            "RATE" -> Rate
            else -> SdkUnknown(value)
        }

        /**
         * Built once, on first call, and holds only the known singletons, never SdkUnknown.
         */
        public fun values(): List<ScheduleType> = valuesDelegate.value
    }
}
