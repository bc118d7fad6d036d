/*
 * Wraps a status string from the service; no named statuses are declared, so every value becomes
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The status of an import or of one of its batches.
 */
public sealed class ImportStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ImportStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf<ImportStatus>()
        }

        /**
         * With only an else branch, fromValue("X") gives SdkUnknown("X") for any input.
         */
        public fun fromValue(value: kotlin.String): ImportStatus = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): List<ImportStatus> = valuesDelegate.value
    }
}
