/*
 * Turns query-language strings into typed values: fromValue maps three known strings to objects
 * and wraps any other string in SdkUnknown, and value gives back the wire string.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The query language a query or query definition is written in.
 */
public sealed class QueryLanguage {
    public abstract val value: kotlin.String

    public object Cwli : QueryLanguage() {
        override val value: kotlin.String = "CWLI"
        override fun toString(): kotlin.String = "Cwli"
    }

    public object Sql : QueryLanguage() {
        override val value: kotlin.String = "SQL"
        override fun toString(): kotlin.String = "Sql"
    }

    public object Ppl : QueryLanguage() {
        override val value: kotlin.String = "PPL"
        override fun toString(): kotlin.String = "Ppl"
    }

    /**
     * Two SdkUnknown values holding the same string are equal, because this is a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : QueryLanguage() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf(
                Cwli,
                Sql,
                Ppl,
            )
        }

        /**
         * Matching is exact and case-sensitive, so "sql" becomes SdkUnknown("sql") and not Sql.
         */
        public fun fromValue(value: kotlin.String): QueryLanguage = when (value) {
            "CWLI" -> Cwli
            "SQL" -> Sql
            "PPL" -> Ppl
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known cases and never SdkUnknown; the list is built lazily, once.
         */
        public fun values(): List<QueryLanguage> = valuesDelegate.value
    }
}
