/*
 * Wraps suppression-unit strings, but defines no known values, so fromValue always returns
 * SdkUnknown and values() is empty.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The unit of a suppression period.
 */
public sealed class SuppressionUnit {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : SuppressionUnit() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf<SuppressionUnit>()
        }

        /**
         * For example, "HOURS" becomes SdkUnknown("HOURS").
         */
        public fun fromValue(value: kotlin.String): SuppressionUnit = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): List<SuppressionUnit> = valuesDelegate.value
    }
}
