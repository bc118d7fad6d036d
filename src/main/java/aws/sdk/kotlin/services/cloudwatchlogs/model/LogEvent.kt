package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log event given as a sample of an anomaly.
 */
public class LogEvent private constructor(builder: Builder) {
    /**
     * The message of the event.
     */
    public val message: String? = builder.message
    /**
     * The time of the event, in milliseconds since the epoch.
     */
    public val timestamp: Long? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.LogEvent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The message of the event.
         */
        public var message: String? = null
        /**
         * The time of the event, in milliseconds since the epoch.
         */
        public var timestamp: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.LogEvent = LogEvent(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
