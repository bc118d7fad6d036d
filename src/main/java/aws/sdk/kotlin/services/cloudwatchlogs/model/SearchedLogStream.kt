package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log stream that a filter searched.
 */
public class SearchedLogStream private constructor(builder: Builder) {
    /**
     * The name of the log stream.
     */
    public val logStreamName: String? = builder.logStreamName
    /**
     * Whether all of the stream's events were searched.
     */
    public val searchedCompletely: Boolean? = builder.searchedCompletely

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.SearchedLogStream = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the log stream.
         */
        public var logStreamName: String? = null
        /**
         * Whether all of the stream's events were searched.
         */
        public var searchedCompletely: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.SearchedLogStream = SearchedLogStream(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
