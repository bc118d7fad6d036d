/*
 * Maps delivery destination type strings to singleton objects and back. fromValue turns a string
 * into an object, and value returns the string. Any string not matched becomes an SdkUnknown that
 * keeps the original text, so service values this type does not list still round-trip.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The kinds of resource a delivery destination can be.
 */
public sealed class DeliveryDestinationType {
    public abstract val value: kotlin.String

    public object S3 : DeliveryDestinationType() {
        override val value: kotlin.String = "S3"
        override fun toString(): kotlin.String = "S3"
    }

    public object Cwl : DeliveryDestinationType() {
        override val value: kotlin.String = "CWL"
        /**
         * toString gives the Kotlin name, not the wire string. For example, Cwl.value is "CWL",
         * but Cwl prints as "Cwl".
         */
        override fun toString(): kotlin.String = "Cwl"
    }

    public object Fh : DeliveryDestinationType() {
        override val value: kotlin.String = "FH"
        override fun toString(): kotlin.String = "Fh"
    }

    public object Xray : DeliveryDestinationType() {
        override val value: kotlin.String = "XRAY"
        override fun toString(): kotlin.String = "Xray"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DeliveryDestinationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf(
                S3,
                Cwl,
                Fh,
                Xray,
            )
        }

        /**
         * Matching is exact and case-sensitive, so "cwl" yields SdkUnknown("cwl"), not Cwl.
         */
        public fun fromValue(value: kotlin.String): DeliveryDestinationType = when (value) {
            "S3" -> S3
            "CWL" -> Cwl
            "FH" -> Fh
            "XRAY" -> Xray
            else -> SdkUnknown(value)
        }

        /**
         * The list holds only the four known objects, never an SdkUnknown. It is built on the
         * first call and reused after that.
         */
        public fun values(): List<DeliveryDestinationType> = valuesDelegate.value
    }
}
