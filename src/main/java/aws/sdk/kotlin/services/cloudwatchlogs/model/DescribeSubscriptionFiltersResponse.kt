package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of subscription filters.
 */
public class DescribeSubscriptionFiltersResponse private constructor(builder: Builder) {
    /**
     * The token of the next page, null on the last one.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The subscription filters of this page.
     */
    public val subscriptionFilters: List<SubscriptionFilter>? = builder.subscriptionFilters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The token of the next page, null on the last one.
         */
        public var nextToken: String? = null
        /**
         * The subscription filters of this page.
         */
        public var subscriptionFilters: List<SubscriptionFilter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersResponse = DescribeSubscriptionFiltersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
