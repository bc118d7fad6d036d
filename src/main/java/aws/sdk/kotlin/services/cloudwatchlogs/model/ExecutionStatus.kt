/*
 * Maps the status strings of a scheduled query's last run to singleton objects. fromValue picks
 * the object whose value matches exactly, and any other string is kept in an SdkUnknown. values
 * lists the five known objects, built once on first use.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The outcome of the most recent run of a scheduled query.
 */
public sealed class ExecutionStatus {
    /**
     * Here the wire string and toString agree for every known object; for example, Failed has both
     * value and toString equal to Failed. Only SdkUnknown differs, printing SdkUnknown(x).
     */
    public abstract val value: kotlin.String

    public object Running : ExecutionStatus() {
        override val value: kotlin.String = "Running"
        override fun toString(): kotlin.String = "Running"
    }

    public object Complete : ExecutionStatus() {
        override val value: kotlin.String = "Complete"
        override fun toString(): kotlin.String = "Complete"
    }

    public object Failed : ExecutionStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Timeout : ExecutionStatus() {
        override val value: kotlin.String = "Timeout"
        override fun toString(): kotlin.String = "Timeout"
    }

    public object InvalidQuery : ExecutionStatus() {
        override val value: kotlin.String = "InvalidQuery"
        override fun toString(): kotlin.String = "InvalidQuery"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ExecutionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf(
                Running,
                Complete,
                Failed,
                Timeout,
                InvalidQuery,
            )
        }

        /**
         * Case-sensitive, so "FAILED" yields SdkUnknown("FAILED") rather than Failed.
         */
        public fun fromValue(value: kotlin.String): ExecutionStatus = when (value) {
            "Running" -> Running
            "Complete" -> Complete
            "Failed" -> Failed
            "Timeout" -> Timeout
            "InvalidQuery" -> InvalidQuery
            else -> SdkUnknown(value)
        }

        public fun values(): List<ExecutionStatus> = valuesDelegate.value
    }
}
