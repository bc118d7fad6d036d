package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log event that matched a filter.
 */
public class FilteredLogEvent private constructor(builder: Builder) {
    /**
     * The ID of the event.
     */
    public val eventId: String? = builder.eventId
    /**
     * The time the event was ingested, in milliseconds since the epoch.
     */
    public val ingestionTime: Long? = builder.ingestionTime
    /**
     * The name of the log stream the event belongs to.
     */
    public val logStreamName: String? = builder.logStreamName
    /**
     * The data contained in the event.
     */
    public val message: String? = builder.message
    /**
     * The time the event occurred, in milliseconds since the epoch.
     */
    public val timestamp: Long? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.FilteredLogEvent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ID of the event.
         */
        public var eventId: String? = null
        /**
         * The time the event was ingested, in milliseconds since the epoch.
         */
        public var ingestionTime: Long? = null
        /**
         * The name of the log stream the event belongs to.
         */
        public var logStreamName: String? = null
        /**
         * The data contained in the event.
         */
        public var message: String? = null
        /**
         * The time the event occurred, in milliseconds since the epoch.
         */
        public var timestamp: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.FilteredLogEvent = FilteredLogEvent(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
