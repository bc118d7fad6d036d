package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListLogGroupsForQuery: the query whose log groups to list, and the page wanted.
 */
public class ListLogGroupsForQueryRequest private constructor(builder: Builder) {
    /**
     * The most log groups to return in one page.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The token of the page to return, from the previous page's response.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The ID of the query.
     */
    public val queryId: String? = builder.queryId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The most log groups to return in one page.
         */
        public var maxResults: Int? = null
        /**
         * The token of the page to return, from the previous page's response.
         */
        public var nextToken: String? = null
        /**
         * The ID of the query.
         */
        public var queryId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryRequest = ListLogGroupsForQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
