package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of FilterLogEvents.
 */
public class FilterLogEventsResponse private constructor(builder: Builder) {
    /**
     * The matched events.
     */
    public val events: List<FilteredLogEvent>? = builder.events
    /**
     * The token of the next page, null on the last one.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The log streams that were searched.
     */
    public val searchedLogStreams: List<SearchedLogStream>? = builder.searchedLogStreams

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.FilterLogEventsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The matched events.
         */
        public var events: List<FilteredLogEvent>? = null
        /**
         * The token of the next page, null on the last one.
         */
        public var nextToken: String? = null
        /**
         * The log streams that were searched.
         */
        public var searchedLogStreams: List<SearchedLogStream>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.FilterLogEventsResponse = FilterLogEventsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
