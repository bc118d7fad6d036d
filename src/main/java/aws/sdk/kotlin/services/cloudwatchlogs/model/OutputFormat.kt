/*
 * Maps output format strings to a fixed set of singleton cases, with a catch-all for any other
 * string. fromValue turns a string into a case, value turns it back, and values lists the known
 * cases.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public sealed class OutputFormat {
    public abstract val value: String

    public object Json : OutputFormat() {
        override val value: String = "json"
        override fun toString(): String = "Json"
    }
    public object Parquet : OutputFormat() {
        override val value: String = "parquet"
        override fun toString(): String = "Parquet"
    }
    public object Plain : OutputFormat() {
        override val value: String = "plain"
        override fun toString(): String = "Plain"
    }
    public object Raw : OutputFormat() {
        override val value: String = "raw"
        override fun toString(): String = "Raw"
    }
    public object W3C : OutputFormat() {
        override val value: String = "w3c"
        override fun toString(): String = "W3C"
    }

    /**
     * Keeps any string that fromValue does not recognize, so it survives a round trip:
     * fromValue("csv").value is "csv". As a data class, two instances with the same value are
     * equal.
     */
    public data class SdkUnknown(override val value: String) : OutputFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "JSON" yields SdkUnknown("JSON"), not Json.
         */
        public fun fromValue(value: String): OutputFormat = when (value) {
            "json" -> Json
            "parquet" -> Parquet
            "plain" -> Plain
            "raw" -> Raw
            "w3c" -> W3C
            else -> SdkUnknown(value)
        }

        public fun values(): List<OutputFormat> = values

        /**
         * Built once on first access and never includes SdkUnknown.
         */
        private val values: List<OutputFormat> by lazy {
            listOf(Json, Parquet, Plain, Raw, W3C)
        }
    }
}
