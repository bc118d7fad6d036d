package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the scheduled queries, one page at a time.
 */
public class ListScheduledQueriesRequest private constructor(builder: Builder) {
    /**
     * The most scheduled queries to return in one page.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The token of the page to return, from a previous response.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ListScheduledQueriesRequest = Builder().apply(block).build()
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudwatchlogs.model.ListScheduledQueriesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The most scheduled queries to return in one page.
         */
        public var maxResults: Int? = null
        /**
         * The token of the page to return, from a previous response.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudwatchlogs.model.ListScheduledQueriesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ListScheduledQueriesRequest = ListScheduledQueriesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
