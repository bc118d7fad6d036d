package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of scheduled queries.
 */
public class ListScheduledQueriesResponse private constructor(builder: Builder) {
    /**
     * The token of the next page, null on the last page.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The scheduled queries of this page.
     */
    public val scheduledQueries: List<ScheduledQuerySummary>? = builder.scheduledQueries

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ListScheduledQueriesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The token of the next page, null on the last page.
         */
        public var nextToken: String? = null
        /**
         * The scheduled queries of this page.
         */
        public var scheduledQueries: List<ScheduledQuerySummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ListScheduledQueriesResponse = ListScheduledQueriesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
