package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Finds the events of a log group that match a filter pattern.
 */
public class FilterLogEventsRequest private constructor(builder: Builder) {
    /**
     * Events with a later timestamp are left out, in milliseconds since the epoch.
     */
    public val endTime: Long? = builder.endTime
    /**
     * The terms that a message must all hold; empty matches every event.
     */
    public val filterPattern: String? = builder.filterPattern
    /**
     * The most events to return in one page.
     */
    public val limit: Int? = builder.limit
    /**
     * The name of the log group to search.
     */
    public val logGroupName: String? = builder.logGroupName
    /**
     * The log streams to search; all streams of the group when null.
     */
    public val logStreamNames: List<String>? = builder.logStreamNames
    /**
     * The token of the page to return, from an earlier response.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * Events with an earlier timestamp are left out, in milliseconds since the epoch.
     */
    public val startTime: Long? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.FilterLogEventsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Events with a later timestamp are left out, in milliseconds since the epoch.
         */
        public var endTime: Long? = null
        /**
         * The terms that a message must all hold; empty matches every event.
         */
        public var filterPattern: String? = null
        /**
         * The most events to return in one page.
         */
        public var limit: Int? = null
        /**
         * The name of the log group to search.
         */
        public var logGroupName: String? = null
        /**
         * The log streams to search; all streams of the group when null.
         */
        public var logStreamNames: List<String>? = null
        /**
         * The token of the page to return, from an earlier response.
         */
        public var nextToken: String? = null
        /**
         * Events with an earlier timestamp are left out, in milliseconds since the epoch.
         */
        public var startTime: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.FilterLogEventsRequest = FilterLogEventsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
