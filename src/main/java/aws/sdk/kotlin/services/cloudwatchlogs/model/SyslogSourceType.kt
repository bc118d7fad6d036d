/*
 * Maps syslog format strings to the singletons Rfc3164 and Rfc5424, and keeps any other string in
 * SdkUnknown so that a new format can still be read and sent back unchanged.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The syslog format of the messages a VPC endpoint sends.
 */
public sealed class SyslogSourceType {
    public abstract val value: kotlin.String

    public object Rfc3164 : SyslogSourceType() {
        override val value: kotlin.String = "RFC3164"
        /**
         * toString gives the Kotlin name, while value gives the wire string "RFC3164".
         */
        override fun toString(): kotlin.String = "Rfc3164"
    }

    public object Rfc5424 : SyslogSourceType() {
        override val value: kotlin.String = "RFC5424"
        override fun toString(): kotlin.String = "Rfc5424"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SyslogSourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf(
                Rfc3164,
                Rfc5424,
            )
        }

        /**
         * Matches exactly and case-sensitively: "RFC5424" gives Rfc5424, but "rfc5424" gives
         * SdkUnknown("rfc5424").
         */
        public fun fromValue(value: kotlin.String): SyslogSourceType = when (value) {
            "RFC3164" -> Rfc3164
            "RFC5424" -> Rfc5424
            else -> SdkUnknown(value)
        }

        /**
         * Built once, lazily, with only the two known formats.
         */
        public fun values(): List<SyslogSourceType> = valuesDelegate.value
    }
}
