package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the subscription filters of a log group, a page at a time.
 */
public class DescribeSubscriptionFiltersRequest private constructor(builder: Builder) {
    /**
     * Only filters whose name starts with this prefix.
     */
    public val filterNamePrefix: String? = builder.filterNamePrefix
    /**
     * The most filters to return in one page.
     */
    public val limit: Int? = builder.limit
    /**
     * The log group whose filters are listed.
     */
    public val logGroupName: String? = builder.logGroupName
    /**
     * The token of the page to return, from a previous call.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersRequest = Builder().apply(block).build()
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Only filters whose name starts with this prefix.
         */
        public var filterNamePrefix: String? = null
        /**
         * The most filters to return in one page.
         */
        public var limit: Int? = null
        /**
         * The log group whose filters are listed.
         */
        public var logGroupName: String? = null
        /**
         * The token of the page to return, from a previous call.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersRequest) : this() {
            this.filterNamePrefix = x.filterNamePrefix
            this.limit = x.limit
            this.logGroupName = x.logGroupName
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersRequest = DescribeSubscriptionFiltersRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
