/*
 * Turns raw data-protection status strings into a sealed type. It has no named variants, so every
 * string becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The status of a log group's data protection.
 */
public sealed class DataProtectionStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DataProtectionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf<DataProtectionStatus>()
        }

        /**
         * Every input falls to the else branch. For example, fromValue("abc") gives
         * SdkUnknown("abc"), which prints as "SdkUnknown(abc)".
         */
        public fun fromValue(value: kotlin.String): DataProtectionStatus = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * The list is built lazily on first call and is empty, so no fromValue result ever appears
         * in it.
         */
        public fun values(): List<DataProtectionStatus> = valuesDelegate.value
    }
}
