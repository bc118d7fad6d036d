package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log event to put into a log stream.
 */
public class InputLogEvent private constructor(builder: Builder) {
    /**
     * The raw event message.
     */
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    /**
     * The time the event occurred, in milliseconds since the epoch.
     */
    public val timestamp: Long = requireNotNull(builder.timestamp) { "A non-null value must be provided for timestamp" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.InputLogEvent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The raw event message.
         */
        public var message: String? = null
        /**
         * The time the event occurred, in milliseconds since the epoch.
         */
        public var timestamp: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.InputLogEvent = InputLogEvent(this)

        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            if (timestamp == null) timestamp = 0L
            return this
        }
    }
}
