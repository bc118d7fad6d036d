/*
 * Maps anomaly-detector evaluation frequencies between wire strings and singleton objects. Each
 * known object holds its wire string in value, and fromValue turns a string back into the matching
 * object. Any other string becomes an SdkUnknown that keeps it. values returns the six known
 * objects, built once on first use.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * How often an anomaly detector looks for anomalies.
 */
public sealed class EvaluationFrequency {
    /**
     * The wire string. toString gives the object name instead, so OneMin prints as OneMin while
     * its value is ONE_MIN.
     */
    public abstract val value: kotlin.String

    public object OneMin : EvaluationFrequency() {
        override val value: kotlin.String = "ONE_MIN"
        override fun toString(): kotlin.String = "OneMin"
    }

    public object FiveMin : EvaluationFrequency() {
        override val value: kotlin.String = "FIVE_MIN"
        override fun toString(): kotlin.String = "FiveMin"
    }

    public object TenMin : EvaluationFrequency() {
        override val value: kotlin.String = "TEN_MIN"
        override fun toString(): kotlin.String = "TenMin"
    }

    public object FifteenMin : EvaluationFrequency() {
        override val value: kotlin.String = "FIFTEEN_MIN"
        override fun toString(): kotlin.String = "FifteenMin"
    }

    public object ThirtyMin : EvaluationFrequency() {
        override val value: kotlin.String = "THIRTY_MIN"
        override fun toString(): kotlin.String = "ThirtyMin"
    }

    public object OneHour : EvaluationFrequency() {
        override val value: kotlin.String = "ONE_HOUR"
        override fun toString(): kotlin.String = "OneHour"
    }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal, but
     * SdkUnknown("ONE_MIN") built directly is not equal to OneMin.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EvaluationFrequency() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf(
                OneMin,
                FiveMin,
                TenMin,
                FifteenMin,
                ThirtyMin,
                OneHour,
            )
        }

        /**
         * Matching is exact and case-sensitive, so "one_min" gives SdkUnknown("one_min").
         */
        public fun fromValue(value: kotlin.String): EvaluationFrequency = when (value) {
            "ONE_MIN" -> OneMin
            "FIVE_MIN" -> FiveMin
            "TEN_MIN" -> TenMin
            "FIFTEEN_MIN" -> FifteenMin
            "THIRTY_MIN" -> ThirtyMin
            "ONE_HOUR" -> OneHour
            else -> SdkUnknown(value)
        }

        public fun values(): List<EvaluationFrequency> = valuesDelegate.value
    }
}
