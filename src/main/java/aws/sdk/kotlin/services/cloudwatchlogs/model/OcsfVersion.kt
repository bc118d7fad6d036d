/*
 * Wraps OCSF version strings. No named version exists here, so fromValue returns an SdkUnknown
 * holding the given string for any input, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The OCSF version that a parse-to-OCSF processor produces.
 */
public sealed class OcsfVersion {
    public abstract val value: kotlin.String

    /**
     * Compared by its string, as a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : OcsfVersion() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf<OcsfVersion>()
        }

        public fun fromValue(value: kotlin.String): OcsfVersion = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): List<OcsfVersion> = valuesDelegate.value
    }
}
