package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of metric filters.
 */
public class DescribeMetricFiltersResponse private constructor(builder: Builder) {
    /**
     * The metric filters of this page.
     */
    public val metricFilters: List<MetricFilter>? = builder.metricFilters
    /**
     * The token of the next page, null on the last one.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeMetricFiltersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The metric filters of this page.
         */
        public var metricFilters: List<MetricFilter>? = null
        /**
         * The token of the next page, null on the last one.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeMetricFiltersResponse = DescribeMetricFiltersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
