package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of ListLogGroups: one page of log groups.
 */
public class ListLogGroupsResponse private constructor(builder: Builder) {
    /**
     * The log groups of this page, by name.
     */
    public val logGroups: List<LogGroupSummary>? = builder.logGroups
    /**
     * The token of the next page; null on the last page.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The log groups of this page, by name.
         */
        public var logGroups: List<LogGroupSummary>? = null
        /**
         * The token of the next page; null on the last page.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsResponse = ListLogGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
