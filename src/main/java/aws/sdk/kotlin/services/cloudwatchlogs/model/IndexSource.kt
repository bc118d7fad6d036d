/*
 * Maps the service's index-source strings to Account, LogGroup or SdkUnknown; fromValue reads a
 * wire string and value gives it back, so a known source round-trips.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * Where an index policy comes from.
 */
public sealed class IndexSource {
    public abstract val value: kotlin.String

    public object Account : IndexSource() {
        override val value: kotlin.String = "ACCOUNT"
        /**
         * toString gives "Account", while value stays "ACCOUNT".
         */
        override fun toString(): kotlin.String = "Account"
    }

    public object LogGroup : IndexSource() {
        override val value: kotlin.String = "LOG_GROUP"
        override fun toString(): kotlin.String = "LogGroup"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IndexSource() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf(
                Account,
                LogGroup,
            )
        }

        /**
         * Matches exactly and by case: "account" becomes SdkUnknown("account"), and values() lists
         * neither it nor any other SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): IndexSource = when (value) {
            "ACCOUNT" -> Account
            "LOG_GROUP" -> LogGroup
            else -> SdkUnknown(value)
        }

        public fun values(): List<IndexSource> = valuesDelegate.value
    }
}
