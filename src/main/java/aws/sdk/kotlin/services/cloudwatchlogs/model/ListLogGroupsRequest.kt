package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListLogGroups: which log groups to list, and the page wanted.
 */
public class ListLogGroupsRequest private constructor(builder: Builder) {
    /**
     * The most log groups to return in one page.
     */
    public val limit: Int? = builder.limit
    /**
     * A text that a listed log group's name must contain.
     */
    public val logGroupNamePattern: String? = builder.logGroupNamePattern
    /**
     * The token of the page to return, from the previous page's response.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The most log groups to return in one page.
         */
        public var limit: Int? = null
        /**
         * A text that a listed log group's name must contain.
         */
        public var logGroupNamePattern: String? = null
        /**
         * The token of the page to return, from the previous page's response.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsRequest = ListLogGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
