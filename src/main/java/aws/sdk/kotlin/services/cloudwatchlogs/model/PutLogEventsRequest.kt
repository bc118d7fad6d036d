package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Puts a batch of log events into a log stream.
 */
public class PutLogEventsRequest private constructor(builder: Builder) {
    /**
     * The entity the events are associated with.
     */
    public val entity: Entity? = builder.entity
    /**
     * The events to put.
     */
    public val logEvents: List<InputLogEvent>? = builder.logEvents
    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName
    /**
     * The name of the log stream.
     */
    public val logStreamName: String? = builder.logStreamName
    /**
     * The sequence token of an earlier call; the service may ignore it.
     */
    public val sequenceToken: String? = builder.sequenceToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The entity the events are associated with.
         */
        public var entity: Entity? = null
        /**
         * The events to put.
         */
        public var logEvents: List<InputLogEvent>? = null
        /**
         * The name of the log group.
         */
        public var logGroupName: String? = null
        /**
         * The name of the log stream.
         */
        public var logStreamName: String? = null
        /**
         * The sequence token of an earlier call; the service may ignore it.
         */
        public var sequenceToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsRequest = PutLogEventsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
