/*
 * Maps an anomaly's state strings to the singletons Active and Suppressed, and keeps any other
 * string in SdkUnknown so that it is not lost.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The state of an anomaly.
 */
public sealed class State {
    public abstract val value: kotlin.String

    public object Active : State() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Suppressed : State() {
        override val value: kotlin.String = "SUPPRESSED"
        override fun toString(): kotlin.String = "Suppressed"
    }

    public data class SdkUnknown(override val value: kotlin.String) : State() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf(
                Active,
                Suppressed,
            )
        }

        /**
         * Matches exactly and case-sensitively: "SUPPRESSED" gives Suppressed, while "suppressed"
         * gives SdkUnknown("suppressed"), a new data-class instance that is equal to any other
         * SdkUnknown holding the same string.
         */
        public fun fromValue(value: kotlin.String): State = when (value) {
            "ACTIVE" -> Active
            "SUPPRESSED" -> Suppressed
            else -> SdkUnknown(value)
        }

        /**
         * Lists only Active and Suppressed, built lazily once.
         */
        public fun values(): List<State> = valuesDelegate.value
    }
}
