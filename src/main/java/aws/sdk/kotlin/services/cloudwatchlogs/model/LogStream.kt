package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log stream as the service describes it.
 */
public class LogStream private constructor(builder: Builder) {
    /**
     * The ARN of the log stream.
     */
    public val arn: String? = builder.arn
    /**
     * The creation time, in milliseconds since the epoch.
     */
    public val creationTime: Long? = builder.creationTime
    /**
     * The time of the first event.
     */
    public val firstEventTimestamp: Long? = builder.firstEventTimestamp
    /**
     * The time of the last event.
     */
    public val lastEventTimestamp: Long? = builder.lastEventTimestamp
    /**
     * The time of the last ingestion.
     */
    public val lastIngestionTime: Long? = builder.lastIngestionTime
    /**
     * The name of the log stream.
     */
    public val logStreamName: String? = builder.logStreamName
    /**
     * The number of bytes stored.
     */
    public val storedBytes: Long? = builder.storedBytes
    /**
     * The sequence token of the stream.
     */
    public val uploadSequenceToken: String? = builder.uploadSequenceToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.LogStream = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the log stream.
         */
        public var arn: String? = null
        /**
         * The creation time, in milliseconds since the epoch.
         */
        public var creationTime: Long? = null
        /**
         * The time of the first event.
         */
        public var firstEventTimestamp: Long? = null
        /**
         * The time of the last event.
         */
        public var lastEventTimestamp: Long? = null
        /**
         * The time of the last ingestion.
         */
        public var lastIngestionTime: Long? = null
        /**
         * The name of the log stream.
         */
        public var logStreamName: String? = null
        /**
         * The number of bytes stored.
         */
        public var storedBytes: Long? = null
        /**
         * The sequence token of the stream.
         */
        public var uploadSequenceToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.LogStream = LogStream(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
