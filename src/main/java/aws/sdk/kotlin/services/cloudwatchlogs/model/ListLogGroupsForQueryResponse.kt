package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of ListLogGroupsForQuery: one page of the query's log groups.
 */
public class ListLogGroupsForQueryResponse private constructor(builder: Builder) {
    /**
     * The names or ARNs of the log groups the query searches.
     */
    public val logGroupIdentifiers: List<String>? = builder.logGroupIdentifiers
    /**
     * The token of the next page; null on the last page.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The names or ARNs of the log groups the query searches.
         */
        public var logGroupIdentifiers: List<String>? = null
        /**
         * The token of the next page; null on the last page.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryResponse = ListLogGroupsForQueryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
