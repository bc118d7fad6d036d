/*
 * Represents the grouping options for aggregate log group summaries as a closed set of singletons,
 * each holding its wire string, plus SdkUnknown for any other string. fromValue matches the exact,
 * case-sensitive text, so "data_source_name_and_type" yields SdkUnknown rather than
 * DataSourceNameAndType.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public sealed class ListAggregateLogGroupSummariesGroupBy {
    public abstract val value: String

    public object DataSourceNameAndType : ListAggregateLogGroupSummariesGroupBy() { override val value: String = "DATA_SOURCE_NAME_AND_TYPE"; override fun toString(): String = "DataSourceNameAndType" }
    public object DataSourceNameTypeAndFormat : ListAggregateLogGroupSummariesGroupBy() { override val value: String = "DATA_SOURCE_NAME_TYPE_AND_FORMAT"; override fun toString(): String = "DataSourceNameTypeAndFormat" }
    /**
     * As a data class, two SdkUnknown values with the same string are equal, and value keeps the
     * unrecognised text unchanged.
     */
    public data class SdkUnknown(override val value: String) : ListAggregateLogGroupSummariesGroupBy() { override fun toString(): String = "SdkUnknown($value)" }

    public companion object {
        public fun fromValue(value: String): ListAggregateLogGroupSummariesGroupBy = when (value) {
            "DATA_SOURCE_NAME_AND_TYPE" -> DataSourceNameAndType
            "DATA_SOURCE_NAME_TYPE_AND_FORMAT" -> DataSourceNameTypeAndFormat
            else -> SdkUnknown(value)
        }

        public fun values(): List<ListAggregateLogGroupSummariesGroupBy> = valuesDelegate.value
        /**
         * Built once on first use, the list holds only the known options and never SdkUnknown.
         */
        private val valuesDelegate: Lazy<List<ListAggregateLogGroupSummariesGroupBy>> = lazy {
            listOf(
                DataSourceNameAndType,
                DataSourceNameTypeAndFormat,
            )
        }
    }
}
